/*
 * Carries one inbox message with its payload and download bookkeeping, and implements Parcelable
 * so it can travel in a Parcel. writeToParcel and the Parcel constructor form a pair: the
 * constructor reads fields back in exactly the order they were written.
 */
package com.pritanor.android.smartechappinbox.network.model

import android.os.Parcel
import android.os.Parcelable

class SMTInboxMessageData() : Parcelable {

	var smtPayload: SMTPayload = SMTPayload()
	var smtCustomPayload: String? = ""
	var smtSrc: String? = ""
	var source: String? = ""
	var mIsForInbox: Boolean = false
	var mIsDownloadInProgress: Boolean = false
	var mDownloadStatus: Int = 0
	var mMediaLocalPath: String? = ""

	/**
	 * Starts from the no-arg defaults, then reads three strings, two booleans and one string; any
	 * change here must be mirrored in writeToParcel.
	 */
	constructor(parcel: Parcel) : this() {
		smtCustomPayload = parcel.readString()
		smtSrc = parcel.readString()
		source = parcel.readString()
		// readValue returns Any?, so a null or non-Boolean value falls back to false.
		mIsForInbox = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false
		mIsDownloadInProgress = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false
		mMediaLocalPath = parcel.readString()
	}

	override fun toString(): String {
		return "SMTInboxMessageData(smtPayload=$smtPayload, smtCustomPayload=$smtCustomPayload, smtSrc=$smtSrc, source=$source, mIsForInbox=$mIsForInbox, mIsDownloadInProgress=$mIsDownloadInProgress, mDownloadStatus=$mDownloadStatus, mMediaLocalPath=$mMediaLocalPath)"
	}

	var smtJsonPayload: String? = null

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(smtCustomPayload)
		parcel.writeString(smtSrc)
		parcel.writeString(source)
		parcel.writeValue(mIsForInbox)
		parcel.writeValue(mIsDownloadInProgress)
		parcel.writeString(mMediaLocalPath)
	}

	/**
	 * Named CREATOR because Android looks up that field when unparcelling; newArray returns an
	 * all-null array of the requested size.
	 */
	companion object CREATOR : Parcelable.Creator<SMTInboxMessageData> {
		override fun createFromParcel(parcel: Parcel): SMTInboxMessageData {
			return SMTInboxMessageData(parcel)
		}

		override fun newArray(size: Int): Array<SMTInboxMessageData?> {
			return arrayOfNulls(size)
		}
	}

}
