// Stand-in for the payment SDK's models (not served by any registry). A token is made on the
// device from a card that passes the checks a gateway makes (number checksum, expiry, CVV); it
// carries no charge: paying with it is the shop backend's work, which answers unpaid.
package co.solvilix.android.models

import co.solvilix.android.api.Request
import com.mobile.pomelo.stub.backend.ShopBackend
import java.io.IOException
import java.util.Calendar
import java.util.UUID

class CardParam(
    val name: String,
    val number: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val securityCode: String,
)

class Token(
    val id: String,
    val used: Boolean,
    val lastDigits: String,
    val expirationMonth: Int,
    val expirationYear: Int,
) {
    class CreateTokenRequestBuilder(private val card: CardParam) {
        fun build(): Request<Token> = Request {
            val digits = card.number.filter { it.isDigit() }
            if (digits.length !in 12..19 || !luhn(digits)) throw IOException("invalid card number")
            val year = if (card.expirationYear < 100) 2000 + card.expirationYear else card.expirationYear
            val now = Calendar.getInstance()
            val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            if (card.expirationMonth !in 1..12 || year * 12 + card.expirationMonth < thisMonth) throw IOException("expired card")
            if (card.securityCode.length !in 3..4 || !card.securityCode.all { it.isDigit() }) throw IOException("invalid security code")
            Token("tokn_" + UUID.randomUUID().toString().replace("-", ""), false, digits.takeLast(4), card.expirationMonth, year).also {
                // The gateway keeps the token's card; the shop's backend reads it when the customer saves the card.
                ShopBackend.cardTokenIssued(it.id, when (digits[0]) { '5' -> "mastercard"; '3' -> "amex"; else -> "visa" }, it.lastDigits, "%02d/%02d".format(card.expirationMonth, year % 100))
            }
        }

        private fun luhn(digits: String): Boolean =
            digits.reversed().mapIndexed { i, c ->
                val d = c - '0'
                if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum() % 10 == 0
    }
}

/** What the account can take: the payment methods a request may name. */
class Capability(val paymentMethods: List<String> = emptyList())
