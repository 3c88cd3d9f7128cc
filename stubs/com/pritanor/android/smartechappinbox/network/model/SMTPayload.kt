// Stand-in for the Smartech app-inbox SDK's message payload (not served by any registry): the
// fields that the inbox files read and write.
package com.pritanor.android.smartechappinbox.network.model

class SMTPayload {
    var trid: String = ""
    var tridOriginal: String = ""
    var type: String = ""
    var title: String = ""
    var subTitle: String = ""
    var body: String = ""
    var mediaUrl: String = ""
    var deeplink: String = ""
    var publishedDate: String = ""
    var status: String = ""
    var carousel: ArrayList<SMTCarousel> = arrayListOf()

    override fun toString() = "SMTPayload(trid=$trid, type=$type, title=$title, status=$status)"
}
