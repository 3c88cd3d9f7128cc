/*
 * Bundles eight callback interfaces into one class whose constructor fixes a `kind` selector and
 * two untyped values, `first` and `second`. Each callback casts these values to the types its work
 * needs. The `invoke`, `create`, `then` and `onLinkCreate` methods branch on `kind`, while `call`,
 * `handle` and both `subscribe` methods ignore it and always use the same casts. Nothing is kept
 * beyond the three constructor fields. A `kind` paired with values of the wrong types fails with
 * ClassCastException only when that callback fires.
 */
package com.google.android.exoplayer2.analytics

import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.reflect.TypeToken
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.openchat.OpenChatParameters
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.viewmodel.phone.PhoneProviderResponseHandler
import com.mobile.pomelo.domain.usecases.cart.VoucherUsedException
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressFragment
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Type
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.RxConvertKt
import kotlin.coroutines.CoroutineContext
import lineapi.AccessTokenApiCall

/** Shared callback implementation; [kind] selects which callback the two captured values serve. */
@Suppress("UNCHECKED_CAST")
class TaggedCallbacks(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) :
    ListenerSet.Event<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    AccessTokenApiCall,
    SingleOnSubscribe<Any?>,
    Branch.BranchLinkCreateListener,
    ObservableOnSubscribe<Any?> {

  /**
   * Ignores kind and returns the response of createOpenChatRoom, called on the client's c with the
   * token and the captured OpenChatParameters.
   */
  override fun call(token: InternalAccessToken): LineApiResponse<*> =
      (first as LineApiClientImpl).c.createOpenChatRoom(token, second as OpenChatParameters)

  /**
   * Passes the event time, the payload and the notified listener to a static
   * DefaultAnalyticsCollector method chosen by kind. Only 0, 1 and 2 match exactly, so every other
   * value, including 3, casts second as a List.
   */
  override fun invoke(listener: Any?): Unit =
      when (kind) {
        0 ->
            DefaultAnalyticsCollector.S(
                first as AnalyticsListener.EventTime,
                second as Player.Commands,
                listener as AnalyticsListener
            )
        1 ->
            DefaultAnalyticsCollector.N(
                first as AnalyticsListener.EventTime,
                second as CueGroup,
                listener as AnalyticsListener
            )
        2 ->
            DefaultAnalyticsCollector.t(
                first as AnalyticsListener.EventTime,
                second as PlaybackParameters,
                listener as AnalyticsListener
            )
        else ->
            DefaultAnalyticsCollector.s(
                first as AnalyticsListener.EventTime,
                second as List<*>,
                listener as AnalyticsListener
            )
      }

  /**
   * Kind 4 passes second as a String and any other kind passes it as an IntArray, with the
   * selector Parameters in first. The result gets an unchecked cast to List<Nothing>.
   */
  override fun create(i: Int, trackGroup: TrackGroup, iArr: IntArray): List<Nothing> =
      when (kind) {
        4 ->
            DefaultTrackSelector.d(
                first as DefaultTrackSelector.Parameters,
                second as String,
                i,
                trackGroup,
                iArr,
            )
            else ->
                DefaultTrackSelector.c(
                    first as DefaultTrackSelector.Parameters,
                    second as IntArray,
                    i,
                    trackGroup,
                    iArr,
                )
            } as List<Nothing>

  /**
   * Calls first and then second with the same provider. If first throws, second is never reached.
   */
  override fun handle(provider: Provider<Any?>) {
    (first as Deferred.DeferredHandler<Any?>).handle(provider)
    (second as Deferred.DeferredHandler<Any?>).handle(provider)
  }

  override fun then(task: Task<Any?>): Any? =
      when (kind) {
        7 -> {
          val requestTracker = first as com.google.firebase.messaging.q_2
          val key = second as String
          // Removal from the tracker's b happens while holding the tracker's monitor, and the task
          // itself is returned unchanged as the continuation result.
          synchronized(requestTracker) {
            requestTracker.b.remove(key)
            task
          }
        }
        8 ->
            ConfigFetchHandler.c(first as ConfigFetchHandler, second as Date, task)
            else ->
                PhoneProviderResponseHandler.resolveLinkResult(
                    first as PhoneProviderResponseHandler,
                    second as IdpResponse,
                    task
                )
            }

  /**
   * Fails with VoucherUsedException only when the uppercased voucher is both in the first-purchase
   * list and in the stored used list; every other path emits success.
   */
  override fun subscribe(singleEmitter: SingleEmitter<Any?>) {
    val voucherText = first as String?
    val cartDetailsPresenter = second as CartDetailsPresenter
    // Null and empty text both succeed without reading remote config.
    if (voucherText == null || voucherText.isEmpty()) {
      singleEmitter.onSuccess(Unit)
    } else {
      val vouchers =
          cartDetailsPresenter.remoteConfigRemoteDataSource.getStringVariation(
              RemoteConfig.FIRST_PURCHASE_VOUCHER
          )
      val type: Type = object : TypeToken<List<String>>() {}.type
      val firstPurchaseVouchers: List<String> = cartDetailsPresenter.gson.fromJson(vouchers, type)
      // Matching uses Locale.ROOT uppercase, so a list entry stored in lowercase never matches.
      if (firstPurchaseVouchers.contains(voucherText.uppercase(Locale.ROOT))) {
        // The stored list ends with a separator, so its last entry is dropped.
        val usedVouchers =
            cartDetailsPresenter.sharedPrefRepo.usedVouchers?.split(",")?.dropLast(1) ?: emptyList()
        // Example: stored "ABC,XYZ," splits to [ABC, XYZ, ""], and dropping the last entry leaves
        // [ABC, XYZ], so typing xyz fails. A null stored string yields an empty list, which leads
        // to success.
        if (usedVouchers.contains(voucherText.uppercase(Locale.ROOT))) {
          singleEmitter.onError(VoucherUsedException())
          return
        }
      }
      singleEmitter.onSuccess(Unit)
    }
  }

  /**
   * The share chooser opens only when error is null; on error both branches do nothing.
   */
  override fun onLinkCreate(url: String?, error: BranchError?) {
    when (kind) {
      12 -> {
        val fragment = first as InProgressFragment
        val shareText = second as String
        if (error == null) {
          val shareLinkFormat = fragment.getString(R.string.referral_share_link_code)
          // The format receives referralCode and then url in that order. This branch puts a blank
          // line before the link, while the other branch uses a single newline.
          val shareLink = String.format(shareLinkFormat, fragment.referralCode, url)
          ShareCompat.IntentBuilder(fragment.requireActivity())
              .setText(shareText + "\n\n" + shareLink)
              .setType("text/plain")
              .setChooserTitle(fragment.getString(R.string.SHARE))
              .startChooser()
        }
      }
      else -> {
        (first as FragmentActivity).let { referFriendsActivity ->
          (second as String).let { shareMessage ->
            if (error == null) {
              ShareCompat.IntentBuilder(referFriendsActivity)
                  .setText(shareMessage + "\n" + url)
                  .setType("text/plain")
                  .setChooserTitle(referFriendsActivity.getString(R.string.SHARE))
                  .startChooser()
            }
          }
        }
      }
    }
  }

  /**
   * Ignores kind and hands the captured context, the flow and the emitter to RxConvertKt.a.
   */
  override fun subscribe(observableEmitter: ObservableEmitter<Any?>) =
      (first as CoroutineContext).let { context ->
        val flow = second as Flow<*>
        RxConvertKt.a(context, flow, observableEmitter)
      }
}
