// Stand-in for the 3-D Secure SDK's message enums (not served by any registry). Their JSON values
// are the EMV 3-D Secure protocol's codes.
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class MessageType(@JsonValue val value: String) {
    AUTHENTICATION_REQUEST("AReq"), AUTHENTICATION_RESPONSE("ARes"),
    CHALLENGE_REQUEST("CReq"), CHALLENGE_RESPONSE("CRes"), ERROR("Erro"),
}

enum class ACSUiType(@JsonValue val value: String) {
    TEXT("01"), SINGLE_SELECT("02"), MULTI_SELECT("03"), OOB("04"), HTML("05"),
}

enum class ChallengeCompletionIndicator(@JsonValue val value: String) {
    CHALLENGE_COMPLETED("Y"), CHALLENGE_NOT_COMPLETED("N"),
}

enum class TransactionStatus(@JsonValue val value: String) {
    AUTHENTICATED("Y"), NOT_AUTHENTICATED("N"), NOT_PERFORMED("U"), ATTEMPTED("A"), REJECTED("R"),
}

enum class ChallengeCancelSource(@JsonValue val value: String) {
    CARDHOLDER_SELECTED_CANCEL("01"), TRANSACTION_TIMED_OUT("04"), ACS_TRANSACTION_TIMED_OUT("05"),
    SDK_TRANSACTION_ERROR("06"), UNKNOWN("07"),
}

enum class ChallengeWindowSize(@JsonValue val value: String) {
    SIZE_250X400("01"), SIZE_390X400("02"), SIZE_500X600("03"), SIZE_600X400("04"), FULL_SCREEN("05"),
}

enum class ChallengeNoDataEntry(@JsonValue val value: String) { NO_DATA_ENTRY("Y") }

enum class ResendChallenge(@JsonValue val value: String) { RESEND("Y"), NO_RESEND("N") }

enum class WhitelistingDataEntry(@JsonValue val value: String) { WHITELISTED("Y"), NOT_WHITELISTED("N") }

enum class ThreeDSComponent(@JsonValue val value: String) {
    THREE_DS_SDK("C"), THREE_DS_SERVER("S"), DIRECTORY_SERVER("D"), ACS("A"),
}

/** What a challenge event carries to the screen. */
enum class ChallengeEventType { CHALLENGE, CANCEL }
