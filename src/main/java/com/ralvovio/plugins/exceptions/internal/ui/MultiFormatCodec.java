/*
 * Supplies one object whose behaviour is picked by the int mode: it implements Predicate,
 * CharUnmapper and DSAEncoder and also offers two static byte-buffer helpers. decode and encode
 * convert a signature between a DER SEQUENCE of two INTEGERs and a pair of BigIntegers. isEscape
 * and unmap unescape text together: mode 15 handles JSON backslash escapes, and every other mode
 * handles URI '+' and %xx escapes. toString gives "NULL_VALUE" in mode 12, and test accepts every
 * input.
 */
package com.ralvovio.plugins.exceptions.internal.ui;

import com.mobile.pomelo.uikit.ToStringHelper;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.math.BigInteger;

import hashing.BlockEncryptor;
import stream.ByteStreamEngine;

import net.pwall.json.JSONException;
import net.pwall.util.CharUnmapper;
import net.pwall.util.Strings;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.jcajce.provider.asymmetric.util.DSAEncoder;
import org.spongycastle.util.Arrays;

/**
 * All behaviour comes from the public mode field, so it can be changed after construction.
 */
public final class MultiFormatCodec implements Predicate, CharUnmapper, DSAEncoder {
  public MultiFormatCodec(int mode) {
    this.mode = mode;
  }

  /**
   * The argument is not read and only selects mode 17.
   */
  public MultiFormatCodec(final Object ignored) {
    this(17);
  }

  /**
   * The helper is not read and only selects mode 18.
   */
  public MultiFormatCodec(final ToStringHelper helper) {
    this(18);
  }

  /**
   * Needs buf to hold at least off + 2144 bytes, or the zeroing loop throws
   * ArrayIndexOutOfBoundsException before expand runs. The region is cleared first, so expand
   * always writes into zeroed bytes.
   */
  public static void zeroAndTransform(final byte[] buf, final int off, final byte[] seed, final int seedOff) {
    for (int i = 0; i != 2144; i++) {
      buf[(i + off)] = 0;
    }

    ByteStreamEngine.expand(buf, off, 2144L, seed, seedOff);
  }

  /**
   * Copies the 32-byte block from in to out and then transforms it in place in out. Rounds of zero
   * or less leave a plain copy. With rounds = 3, masks bytes masks_off to masks_off + 95 are read;
   * rounds = 20 is cut to 16 rounds, so at most 512 mask bytes are used.
   */
  public static void xorChainProcess(final BlockEncryptor enc, final byte[] out, final int out_off, final byte[] in,
      final int in_off, final byte[] masks, final int masks_off, final int rounds) {
    for (int i = 0; i < 32; i++) {
      out[(i + out_off)] = in[(i + in_off)];
    }

    // at most 16 rounds, each xor-ing the next 32-byte mask into the block before transforming it
    for (int i = 0; i < rounds && i < 16; i++) {
      final int maskIdx = i * 32 + masks_off;
      // Each round gets a fresh array, so the transform reads the masked block while out is being
      // rewritten.
      final byte[] seg = new byte[32];
      for (int j = 0; j < 32; j++) {
        seg[j] = (byte)(out[(out_off + j)] ^ masks[(maskIdx + j)]);
      }

      enc.transform(out, out_off, seg, 0);
    }
  }

  /**
   * Read on every call: 15 switches unescaping to JSON, 12 changes toString, and the signature
   * methods act the same in every mode.
   */
  public int mode;

  @Override
  public final BigInteger[] decode(final byte[] sig) throws IOException {
    switch (mode) {
      case 17: {
        final ASN1Sequence s = (ASN1Sequence)ASN1Primitive.fromByteArray(sig);
        if (s.size() != 2) {
          throw new IOException("malformed signature");
        }

        // Re-encoding as DER must give back the exact input bytes, so any non-DER encoding or
        // extra bytes are rejected.
        if (!Arrays.areEqual(sig, s.getEncoded("DER"))) {
          throw new IOException("malformed signature");
        }

        // Returns {r, s} in sequence order.
        return new BigInteger[] { ASN1Integer.getInstance(s.getObjectAt(0)).getValue(), ASN1Integer.getInstance(s.getObjectAt(1)).getValue() };
      }
      default: {
        ASN1Sequence s = (ASN1Sequence)ASN1Primitive.fromByteArray(sig);
        if (s.size() != 2) {
          throw new IOException("malformed signature");
        }

        if (!Arrays.areEqual(sig, s.getEncoded("DER"))) {
          throw new IOException("malformed signature");
        }

        return new BigInteger[] { ASN1Integer.getInstance(s.getObjectAt(0)).getValue(), ASN1Integer.getInstance(s.getObjectAt(1)).getValue() };
      }
    }
  }

  @Override
  public final boolean test(final Object term) {
    return true;
  }

  @Override
  public final byte[] encode(final BigInteger r, final BigInteger s) throws IOException {
    switch (mode) {
      case 17: {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(r));
        v.add(new ASN1Integer(s));
        return new DERSequence(v).getEncoded("DER");
      }
      default: {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(r));
        v.add(new ASN1Integer(s));
        return new DERSequence(v).getEncoded("DER");
      }
    }
  }

  @Override
  public final boolean isEscape(final CharSequence s, final int pos) {
    switch (mode) {
      case 15: {
        return s.charAt(pos) == '\\';
      }
      default: {
        final char c = s.charAt(pos);
        return c == '%' || c == '+';
      }
    }
  }

  @Override
  public final int unmap(final StringBuilder dest, final CharSequence s, final int pos) {
    switch (mode) {
      case 15: {
        // A lone trailing backslash has no escape letter, so it is rejected.
        final int next = pos + 1;
        if (next >= s.length()) {
          throw new JSONException("Invalid JSON character sequence");
        }

        final char ch = s.charAt(next);
        int rc = 2;
        if (ch == '"') {
          dest.append('"');
        } else if (ch == '\\') {
          dest.append('\\');
        } else if (ch == '/') {
          dest.append('/');
        } else if (ch == 'b') {
          dest.append('\b');
        } else if (ch == 'f') {
          dest.append('\f');
        } else if (ch == 'n') {
          dest.append('\n');
        } else if (ch == 'r') {
          dest.append('\r');
        } else if (ch == 't') {
          dest.append('\t');
        } else if (ch == 'u') {
          final int end = pos + 6;
          if (end > s.length()) {
            throw new JSONException("Invalid JSON character sequence");
          }

          dest.append((char)(Strings.convertHexToInt(s, pos + 2, end)));
          rc = 6;
        } else {
          throw new JSONException("Invalid JSON character sequence");
        }

        return rc;
      }
      default: {
        final char c = s.charAt(pos);
        byte consumed;
        if (c == '+') {
          consumed = 1;
          dest.append(' ');
        } else {
          final int end = pos + 3;
          if (end > s.length()) {
            throw new IllegalArgumentException("URI %xx sequence invalid");
          }

          dest.append((char)(Strings.convertHexToInt(s, pos + 1, end)));
          consumed = 3;
        }

        return consumed;
      }
    }
  }

  @Override
  public String toString() {
    switch (mode) {
      case 12: {
        return "NULL_VALUE";
      }
      default: {
        return super.toString();
      }
    }
  }

}
