// Stand-in for the 3-D Secure SDK's challenge view model and its ACS link (not served by any
// registry; the ACS is a remote service). Each challenge request (CReq) goes as JSON to the ACS
// URL named in the signed ACS content, with the SDK counter counting up from "000"; the answer
// (CRes) is checked (fields, conditions, transaction ids) before the screen sees it. Outcomes reach
// the app's ChallengeStatusReceiver: completed, cancelled, timed out, protocol or runtime error.
package b

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.ThreeDSParameters
import co.solvilix.android.threeds.data.models.ChallengeCancelSource
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.data.models.ChallengeEvent
import co.solvilix.android.threeds.data.models.ChallengeEventType
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ChallengeNoDataEntry
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.WhitelistingDataEntry
import co.solvilix.android.threeds.data.toJSONObject
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.events.CompletionEvent
import co.solvilix.android.threeds.events.ErrorMessage
import co.solvilix.android.threeds.events.ProtocolErrorEvent
import co.solvilix.android.threeds.events.RuntimeErrorEvent
import co.solvilix.android.threeds.parameters.ChallengeParameters
import co.solvilix.android.threeds.parameters.ErrorMessageParameters
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import threeds.client.EmptyResponseType
import threeds.client.HttpTransport
import threeds.client.JsonSerializer
import threeds.client.ThreeDSRequest

/** Sends the SDK's messages to the ACS of one transaction. */
class AcsClient(
    private val transport: HttpTransport = HttpTransport(
        OkHttpClient.Builder().callTimeout(ThreeDSConfig.default.requestMaximumTimeoutMillis, TimeUnit.MILLISECONDS).build(),
        JsonSerializer.Factory.create(),
    ),
) {
    suspend fun challenge(info: ChallengeInformation, parameters: ChallengeParameters): ChallengeResponse =
        transport.send(Message(acsUrl(info), parameters, ChallengeResponse::class.java))

    internal suspend fun error(info: ChallengeInformation, parameters: ErrorMessageParameters) {
        runCatching { transport.send(ErrorReport(acsUrl(info), parameters)) }
    }

    /** The ACS URL from the payload of the ACS signed content (a JWS: header.payload.signature). */
    internal fun acsUrl(info: ChallengeInformation): String {
        val payload = info.acsSignedContent.split('.').getOrNull(1)
            ?: throw SDKProtocolException.invalidFormat("acsSignedContent")
        val json = runCatching { JSONObject(String(Base64.getUrlDecoder().decode(payload))) }
            .getOrElse { throw SDKProtocolException.invalidFormat("acsSignedContent", it) }
        return JsonSerializer.Factory.create().parseAcsContent(json).acsURL
    }

    private open class Message<T : ThreeDSObject>(
        private val url: String,
        private val parameters: ThreeDSParameters,
        private val answer: Class<T>,
    ) : ThreeDSRequest<T> {
        override fun buildRequest(): Request = Request.Builder().url(url)
            .post(parameters.toJSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()

        override fun responseClass(): Class<T> = answer
    }

    private class ErrorReport(url: String, parameters: ThreeDSParameters) :
        Message<ErrorMessage>(url, parameters, ErrorMessage::class.java), EmptyResponseType
}

class ConsumerAdapter(
    val challengeInformation: ChallengeInformation,
    private val receiver: ChallengeStatusReceiver?,
    private val acs: AcsClient = AcsClient(),
) : ViewModel() {
    private val finished = MutableLiveData<Unit>()
    private val result = MutableLiveData<Result<ChallengeEvent>>()
    private var counter = 0

    fun finishEvent(): LiveData<Unit> = finished

    fun challengeResult(): LiveData<Result<ChallengeEvent>> = result

    fun startChallenge() = sendChallengeEvent(ChallengeEventType.CHALLENGE, ChallengeParameters(challengeInformation))

    fun cancelChallenge() = sendChallengeEvent(
        ChallengeEventType.CANCEL,
        ChallengeParameters(challengeInformation)
            .copy(challengeCancel = ChallengeCancelSource.CARDHOLDER_SELECTED_CANCEL, challengeNoEntry = null),
    )

    fun submitDataEntry(dataEntry: String?, whitelistingDataEntry: WhitelistingDataEntry?) = sendChallengeEvent(
        ChallengeEventType.CHALLENGE,
        ChallengeParameters(challengeInformation).copy(
            challengeDataEntry = dataEntry,
            challengeNoEntry = if (dataEntry.isNullOrEmpty()) ChallengeNoDataEntry.NO_DATA_ENTRY else null,
            whitelistingDataEntry = whitelistingDataEntry,
        ),
    )

    fun sendChallengeEvent(type: ChallengeEventType, parameters: ChallengeParameters) {
        val request = parameters.copy(sdkCounterStoA = "%03d".format(counter++))
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { acs.challenge(challengeInformation, request) }
                check(response)
                when {
                    type == ChallengeEventType.CANCEL -> {
                        receiver?.cancelled()
                        finished.value = Unit
                    }
                    response.challengeCompletionInd == ChallengeCompletionIndicator.CHALLENGE_COMPLETED -> {
                        receiver?.completed(CompletionEvent(challengeInformation.sdkTransID, response.transStatus!!))
                        result.value = Result.success(ChallengeEvent(type, response))
                    }
                    else -> result.value = Result.success(ChallengeEvent(type, response))
                }
            } catch (e: SDKProtocolException) {
                withContext(Dispatchers.IO) { acs.error(challengeInformation, ErrorMessageParameters(challengeInformation, e)) }
                if (e.errorCode == ErrorCode.TransactionTimedOut) {
                    receiver?.timedout()
                } else {
                    receiver?.protocolError(ProtocolErrorEvent(challengeInformation.sdkTransID, e.toErrorMessage()))
                }
                result.value = Result.failure(e)
            } catch (e: ErrorMessage) {
                receiver?.protocolError(ProtocolErrorEvent(challengeInformation.sdkTransID, e))
                result.value = Result.failure(e)
            } catch (e: Exception) {
                receiver?.runtimeError(RuntimeErrorEvent(errorMessage = e.message ?: ChallengeStatusReceiver.RUNTIME_ERROR))
                result.value = Result.failure(e)
            }
        }
    }

    /** A CRes must answer this transaction: its message type and its three transaction ids. */
    private fun check(response: ChallengeResponse) {
        if (response.messageType != MessageType.CHALLENGE_RESPONSE) throw SDKProtocolException.invalidMessage("messageType")
        if (response.threeDSServerTransID != challengeInformation.threeDSServerTransactionID ||
            response.acsTransID != challengeInformation.acsTransactionID ||
            response.sdkTransID != challengeInformation.sdkTransID
        ) {
            throw SDKProtocolException.transactionIdNotRecognised()
        }
    }

    private fun SDKProtocolException.toErrorMessage() = ErrorMessage(
        messageVersion = challengeInformation.messageVersion,
        threeDSServerTransID = challengeInformation.threeDSServerTransactionID,
        acsTransID = challengeInformation.acsTransactionID,
        sdkTransID = challengeInformation.sdkTransID,
        errorCode = errorCode,
        errorMessageType = MessageType.CHALLENGE_RESPONSE,
        errorComponent = co.solvilix.android.threeds.data.models.ThreeDSComponent.THREE_DS_SDK,
        errorDescription = errorDescription,
        errorDetail = errorDetail,
    )
}

class ChallengeViewModelFactory(
    private val challengeInformation: ChallengeInformation,
    private val receiver: ChallengeStatusReceiver?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConsumerAdapter(challengeInformation, receiver) as T
}
