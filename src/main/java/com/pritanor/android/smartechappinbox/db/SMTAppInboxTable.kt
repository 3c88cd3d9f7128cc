/*
 * Keeps app inbox messages in a SQLite table keyed by tr_id, storing each message's JSON payload,
 * status text, publish date and TTL. Writes go through the wrapper's insert, update and delete
 * helpers. Reads build a filter per message type in getInboxMessageQuery, then either parse each
 * row's payload into SMTInboxMessageData or only count the rows. Status is stored as one of the
 * companion's lowercase strings: it comes from SMTInboxMessageStatus codes on update, and sent is
 * turned into delivered on insert. Rows whose TTL has passed are marked dismissed by
 * checkNotificationTTL. Most methods catch and log any Throwable and return zero, false, null or
 * an empty list.
 */
package com.pritanor.android.smartechappinbox.db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteStatement

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.network.model.SMTInboxResponse
import com.pritanor.android.smartechappinbox.network.parser.SMTInboxMessageParser
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageStatus
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageType
import com.pritanor.android.smartechappinbox.utility.SMTInboxUtility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The wrapper supplies both the raw database handle, used for queries and compiled statements, and
 * the insert, update and delete helpers; when the handle is null, reads return null, zero or an
 * empty list.
 */
class SMTAppInboxTable(private val wrapper: SMTAppInboxDatabaseWrapper) :
    SMTAppInboxDBTable(wrapper) {

    private val TAG = "SMTAppInboxTable"

    /**
     * publishedDate and ttl are TEXT columns holding date strings that the queries pass through
     * SQLite's DATETIME, so stored values must be in a layout SQLite's date functions can parse.
     */
    private val KEY_TR_ID = "tr_id"
    private val KEY_STATUS = "status"
    private val KEY_PUBLISHED_DATE = "publishedDate"
    private val KEY_TIMESTAMP = "timestamp"
    private val KEY_PAYLOAD = "payload"
    private val KEY_CATEGORY_NAME = "categoryName"
    private val KEY_TTL = "ttl"

    private val mTableName = "appInbox"

    /**
     * Only compiles the CREATE statement and does not run it; returns null when the handle is null
     * or compiling throws. IF NOT EXISTS makes running it against an existing table a no-op, and
     * the tr_id primary key rejects a second row with the same id.
     */
    private fun getAppInboxTableCreateStatement(): SQLiteStatement? {
        SMTLogger.i(TAG, "getAppInboxTableCreateStatement()")
        try {
            val database = wrapper.database
            if (database != null) {
                val createQuery =
                    "CREATE TABLE IF NOT EXISTS $mTableName ( $KEY_TR_ID TEXT PRIMARY KEY, " +
                            "$KEY_STATUS TEXT NOT NULL, $KEY_PUBLISHED_DATE TEXT , " +
                            "$KEY_TIMESTAMP LONG , $KEY_PAYLOAD TEXT NOT NULL, " +
                            "$KEY_CATEGORY_NAME TEXT, $KEY_TTL TEXT  ) "

                return database.compileStatement(createQuery)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return null
    }

    /**
     * Create the App Inbox Table.
     */
    override fun createTable() {
        try {
            val appInboxTableCreateStatement = getAppInboxTableCreateStatement()
            // The ?. call skips execution when no statement was compiled, so without a database
            // the table is not created and nothing is reported.
            appInboxTableCreateStatement?.execute()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Does nothing, so the schema stays as first created across database version changes.
     */
    override fun upgradeTable(oldVersion: Int, newVersion: Int) {}

    /**
     * Delete records older than specified days.
     * @param daysDuration - older than this no of days.
     */
    fun deleteOldRecords(daysDuration: Int) {
        try {
            // The date expression has to be evaluated by SQLite, so it is part of the clause
            val result= wrapper.delete(mTableName, "$KEY_PUBLISHED_DATE <= Date('now','-$daysDuration day')", null)
            SMTLogger.i(TAG, "deleteOldRecords() result $result")
        }catch (throwable:Throwable){
            SMTLogger.printStackTrace(throwable)
        }

    }

    /**
     * Converts status type to String
     * @param status
     */
    private fun getInboxStatus(status: Int): String? {
        // Unknown codes fall back to delivered, so such an update puts the message back into the
        // set the UNREAD query returns.
        return when (status) {
            SMTInboxMessageStatus.DELIVERED.value -> {
                STATUS_DELIVERED
            }
            SMTInboxMessageStatus.DELETED.value -> {
                STATUS_DISMISSED
            }
            SMTInboxMessageStatus.READ.value -> {
                STATUS_CLICKED
            }
            SMTInboxMessageStatus.VIEWED.value -> {
                STATUS_VIEWED
            }
            else -> {
                STATUS_DELIVERED
            }
        }
    }

    /**
     * Clears the whole app inbox table
     */
    internal fun clearInboxTable() {
        try {
            // A null where clause removes every row; result is the number of rows deleted.
            val result = wrapper.delete(mTableName, null, null)
            SMTLogger.i(TAG, "clearInboxTable() result $result")
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Updates the payload of an InboxMessage
     * @param inboxMessage- The message to be updated
     */
    fun updateInboxMessagePayload(inboxMessage: SMTInboxResponse.InboxResponse) {
        try {
            SMTLogger.internal(TAG, inboxMessage.trid + " updated payload "+ inboxMessage.payload)

            val values = ContentValues()
            values.put(KEY_PAYLOAD, inboxMessage.payload)
            // updating row
            val whereClause = "$KEY_TR_ID = ?"

           // Replaces only the payload of the row with this tr_id, leaving status and dates as
           // they were; result is 0 when no row has that id.
           val result= wrapper.update(mTableName,  values , whereClause,  arrayOf(inboxMessage.trid))
            SMTLogger.i(TAG, "updateInboxMessagePayload() result $result")

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     *  Updates the InboxMessage Details for a tr id
     *  @param trid- The id of the message that needs to be updated
     *  @param columnName - The column name to be updated
     *  @param columnValue - The column value to be updated
     */
    internal fun updateInboxMessageById(trid: String, columnName: String, columnValue: String) {
        try {
            val values = ContentValues()
            // columnName goes into the update as given, so the caller must pass one of this
            // table's column names such as the status column; an unknown column makes the update
            // throw, which is only logged.
            values.put(columnName, columnValue)
            // updating row
            val whereClause = "$KEY_TR_ID = ?"

            val result= wrapper.update(mTableName,  values , whereClause,  arrayOf(trid))
            SMTLogger.i(TAG, "updateInboxMessageById() result $result")

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     *  Gets the current UTC date and time in a particular format
     */
    private fun getCurrentUTCDateTime(): String {
        return try {
            // Produces the same yyyy-MM-ddTHH:mm:ss UTC layout used for stored dates, which
            // DATETIME in the queries and the text comparison in checkNotificationTTL both rely
            // on.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            date.timeZone = TimeZone.getTimeZone("UTC")
            date.format(Date())
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            ""
        }
    }

    /**
     * Generates the query for a particular category
     * @param type
     */
    private fun getInboxMessageQuery(type: Int): Cursor?{
        // Every branch keeps rows whose TTL is still in the future and whose publish date is not
        // after now, so scheduled messages stay hidden until their time; results are newest first.
        // INBOX drops dismissed rows, READ keeps only clicked or viewed, UNREAD also excludes
        // those three, and ALL or any other type applies only the time window. A viewed row
        // published yesterday with TTL tomorrow shows in INBOX, READ and ALL but not in UNREAD.
        val currentUTCDateTime =  getCurrentUTCDateTime();
        val cursor:  Cursor?
        if (type == SMTInboxMessageType.INBOX_MESSAGE.value) {
            val database = wrapper.database
                    ?: return null

            val sb = StringBuilder()
            sb.append(" $KEY_STATUS IS NOT '$STATUS_DISMISSED' AND DATETIME($KEY_TTL) > DATETIME('$currentUTCDateTime') AND DATETIME($KEY_PUBLISHED_DATE) <= DATETIME('$currentUTCDateTime') ORDER BY $KEY_PUBLISHED_DATE DESC ")
            cursor = database.query(mTableName, null, sb.toString(), null, null, null, null)

        } else if (type == SMTInboxMessageType.READ_MESSAGE.value) {
            val database = wrapper.database
                    ?: return null

            val sb = StringBuilder()
            sb.append(" $KEY_STATUS IN ( '$STATUS_CLICKED', '$STATUS_VIEWED') AND DATETIME($KEY_TTL) > DATETIME('$currentUTCDateTime') AND DATETIME($KEY_PUBLISHED_DATE) <= DATETIME('$currentUTCDateTime') ORDER BY $KEY_PUBLISHED_DATE DESC ")
            cursor = database.query(mTableName, null, sb.toString(), null, null, null, null)

        } else if (type == SMTInboxMessageType.UNREAD_MESSAGE.value) {
            val database = wrapper.database
                    ?: return null
            val sb = StringBuilder()
            sb.append(" $KEY_STATUS NOT IN ( '$STATUS_CLICKED', '$STATUS_DISMISSED', '$STATUS_VIEWED' ) AND DATETIME($KEY_TTL) > DATETIME('$currentUTCDateTime') AND DATETIME($KEY_PUBLISHED_DATE) <= DATETIME('$currentUTCDateTime') ORDER BY $KEY_PUBLISHED_DATE DESC ")
            cursor = database.query(mTableName, null, sb.toString(), null, null, null, null)

        } else if (type == SMTInboxMessageType.ALL_MESSAGE.value) {
            val database = wrapper.database
                    ?: return null

            val sb = StringBuilder()
            sb.append(" DATETIME($KEY_TTL) > DATETIME('$currentUTCDateTime') AND DATETIME($KEY_PUBLISHED_DATE) <= DATETIME('$currentUTCDateTime') ORDER BY $KEY_PUBLISHED_DATE DESC ")
            cursor = database.query(mTableName, null, sb.toString(), null, null, null, null)
        } else
        {
            val database = wrapper.database
                    ?: return null

            val sb = StringBuilder()
            sb.append(" DATETIME($KEY_TTL) > DATETIME('$currentUTCDateTime') AND DATETIME($KEY_PUBLISHED_DATE) <= DATETIME('$currentUTCDateTime') ORDER BY $KEY_PUBLISHED_DATE DESC ")
            cursor = database.query(mTableName, null, sb.toString(), null, null, null, null)
        }
        return cursor

    }

    /**
     * To insert an App Inbox message
     * @param item- The message to be inserted
     */
    internal fun insertAppInboxMessage(item: SMTInboxResponse.InboxResponse) {
        try {
            val initialValues = ContentValues()
            initialValues.put(KEY_TR_ID, item.trid)
            initialValues.put(KEY_PAYLOAD, item.payload)
            try {
                // A scheduled date wins when convertStringDateToTimeStamp gives a positive value;
                // otherwise the published date is used if it converts, and failing both the
                // current UTC time. Storing the scheduled date lets the publish-date filter in
                // getInboxMessageQuery hide the message until then.
                if (SMTInboxUtility.convertStringDateToTimeStamp(item.scheduledDate) > 0)
                    initialValues.put(KEY_PUBLISHED_DATE, item.scheduledDate)
                else if (SMTInboxUtility.convertStringDateToTimeStamp(item.publishedDate) > 0)
                    initialValues.put(KEY_PUBLISHED_DATE, item.publishedDate)
                else
                    initialValues.put(KEY_PUBLISHED_DATE, getCurrentUTCDateTime())

            } catch (e: Throwable) {
                // If either conversion throws, the row still gets a publish date, namely now, so
                // it is visible immediately.
                initialValues.put(KEY_PUBLISHED_DATE, getCurrentUTCDateTime())
                SMTLogger.printStackTrace(e)
            }
            initialValues.put(KEY_TIMESTAMP, item.timeStamp)
            var statusValue = item.status
            // Change the status from SENT to Delivered
            if (STATUS_SENT == item.status) {
                statusValue = STATUS_DELIVERED
            }
            initialValues.put(KEY_STATUS, statusValue)
            initialValues.put(KEY_CATEGORY_NAME, item.categoryName)
            initialValues.put(KEY_TTL, item.ttl)

            // The insert result is not checked; a row whose tr_id already exists is left
            // unchanged.
            wrapper.insert(mTableName, null, initialValues)

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * To update the status of the App Inbox message
     * @param trId - message id
     * @param status- new status
     */
    internal fun updateInboxMessageStatus(trId: String, status: Int): Boolean {
        // Stays 0 if the update throws, so the method returns true only when at least one row with
        // trId was changed.
        var result = 0
        try {
            // updating row
            val statusValue = getInboxStatus(status)
            val contentValues = ContentValues()
            contentValues.put(KEY_STATUS, statusValue)
            val whereClause = "$KEY_TR_ID = ?"
            result  = wrapper.update(mTableName, contentValues, whereClause, arrayOf(trId))
            SMTLogger.i(TAG, "updateInboxMessageStatus() count $result")
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        if(result > 0)
           return true
        else
            return false
    }

    /**
     * Gets all app inbox messages of the given type
     *
     * @return the matching messages in the table, set to the list.
     */
    @SuppressLint("Range")
    internal fun getAllInboxMessages(type: Int): ArrayList<SMTInboxMessageData> {
        val list: ArrayList<SMTInboxMessageData> = arrayListOf()

        // The cursor is opened outside the try block, but the finally block still closes it once
        // the loop ends or fails.
        val cursor = getInboxMessageQuery(type)

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val json = cursor.getString(cursor.getColumnIndex(KEY_PAYLOAD))
                        // A new parser is made for each row. The row's status column then replaces
                        // the status in the parsed payload, because status updates change only
                        // that column and never the stored JSON.
                        val indbMessageParser = SMTInboxMessageParser()
                        val inboxData = indbMessageParser.parseInboxMessageJson(json)
                        inboxData.smtPayload?.apply {
                            this.status = cursor.getString(cursor.getColumnIndex(KEY_STATUS))
                        }

                        list.add(inboxData)
                    } while (cursor.moveToNext())
                }

            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return list
    }

    /**
     * Gets the count of inbox messages of the given type
     *
     * @return count
     */
    internal fun getInboxMessageCount(messageType: Int): Int {
        var count = 0

        val cursor = getInboxMessageQuery(messageType)

        try {
            if (cursor != null) {
                // Uses the same filter as getAllInboxMessages, so for one type the count equals
                // that list's size.
                count = cursor.count
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return count
    }

    /**
     * Gets message detail for specified id
     *
     * @param trId -id to query
     * @return SMTInboxMessageData
     */
    @SuppressLint("Range")
    internal fun getInboxMessageById(trId: String): SMTInboxMessageData? {
        var cursor: Cursor? = null
        var data: SMTInboxMessageData? = null

        try {
            val database = wrapper.database
            if (database != null) {
                // Looks up by id with no TTL, publish-date or status filter, so expired, scheduled
                // and dismissed messages are still returned; data stays null when no row matches.
                cursor = database.query(mTableName, null, " $KEY_TR_ID = ? ", arrayOf(trId), null, null, null)
            }

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    data = SMTInboxMessageData()
                    val json = cursor.getString(cursor.getColumnIndex(KEY_PAYLOAD))
                    val indbMessageParser = SMTInboxMessageParser()
                    data = indbMessageParser.parseInboxMessageJson(json)
                    data.smtPayload?.apply {
                        this.status = cursor.getString(cursor.getColumnIndex(KEY_STATUS))
                    }
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        } finally {
            cursor?.close()
        }
        return data
    }

    /**
     * Marks every non-dismissed row whose ttl sorts before now as dismissed and returns how many
     * rows changed; skipping rows already dismissed keeps the count to newly expired ones. The
     * comparison is plain text, unlike the DATETIME filter in getInboxMessageQuery, so it depends
     * on ttl using the same yyyy-MM-ddTHH:mm:ss layout as getCurrentUTCDateTime.
     */
    fun checkNotificationTTL(): Int {
        // updating row
        val contentValues = ContentValues()
        contentValues.put(KEY_STATUS, STATUS_DISMISSED)
        // Check the TTL
        val whereClause = "$KEY_TTL < ? AND $KEY_STATUS != ?"
        var result = 0;
        try {
            val currentUTCDateTime = getCurrentUTCDateTime()
            result = wrapper.update(mTableName,  contentValues, whereClause, arrayOf(currentUTCDateTime, STATUS_DISMISSED))
            SMTLogger.i(TAG, "checkNotificationTTL() count $result")
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return  result
    }

    companion object {
        /**
         * Status strings as stored in the status column; sent is only read from incoming messages
         * and is stored as delivered on insert.
         */
        const val STATUS_DELIVERED = "delivered"
        const val STATUS_SENT = "sent"
        const val STATUS_DISMISSED = "dismissed"
        const val STATUS_CLICKED = "clicked"
        const val STATUS_VIEWED = "viewed"
    }

}
