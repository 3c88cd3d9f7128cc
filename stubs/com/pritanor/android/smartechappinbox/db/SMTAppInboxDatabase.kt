// Stand-in for the Smartech app-inbox SDK's database layer (not served by any registry): the
// SQLite helper that SMTAppInboxTable (first commit) runs on, its table base class and the
// service that the SDK's other pieces call.
package com.pritanor.android.smartechappinbox.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.network.model.SMTInboxResponse
import java.lang.ref.WeakReference

abstract class SMTAppInboxDBTable(wrapper: SMTAppInboxDatabaseWrapper) {
    abstract fun createTable()
    abstract fun upgradeTable(oldVersion: Int, newVersion: Int)
}

class SMTAppInboxDatabaseWrapper(context: Context) :
    SQLiteOpenHelper(context, "smt_app_inbox.db", null, 1) {
    private var opened: SQLiteDatabase? = null
    internal val inboxTable = SMTAppInboxTable(this)

    /** The open database, or null when it cannot be opened. */
    val database: SQLiteDatabase?
        get() = opened ?: runCatching { writableDatabase }.getOrNull()

    override fun onCreate(db: SQLiteDatabase) {
        opened = db
        inboxTable.createTable()
    }

    override fun onOpen(db: SQLiteDatabase) {
        opened = db
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        opened = db
        inboxTable.upgradeTable(oldVersion, newVersion)
    }

    fun insert(table: String, nullColumnHack: String?, values: ContentValues): Long =
        database?.insertWithOnConflict(table, nullColumnHack, values, SQLiteDatabase.CONFLICT_REPLACE) ?: -1

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int =
        database?.update(table, values, whereClause, whereArgs) ?: 0

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int =
        database?.delete(table, whereClause, whereArgs) ?: 0
}

class SMTAppInboxDatabaseService private constructor(context: Context) {
    private val table = SMTAppInboxDatabaseWrapper(context.applicationContext ?: context).inboxTable

    fun insertInboxMessage(item: SMTInboxResponse.InboxResponse) = table.insertAppInboxMessage(item)

    fun updateInboxMessageStatus(trid: String, status: Int): Boolean = table.updateInboxMessageStatus(trid, status)

    /** Marks expired messages dismissed first, then reads the messages of the given type. */
    fun getInboxMessages(messageType: Int): ArrayList<SMTInboxMessageData> {
        table.checkNotificationTTL()
        return table.getAllInboxMessages(messageType)
    }

    fun getInboxMessageCount(messageType: Int): Int = table.getInboxMessageCount(messageType)

    fun getInboxMessageById(trid: String): SMTInboxMessageData? = table.getInboxMessageById(trid)

    fun clearInbox() = table.clearInboxTable()

    companion object {
        @Volatile
        private var instance: SMTAppInboxDatabaseService? = null

        fun getInstance(context: WeakReference<Context>): SMTAppInboxDatabaseService =
            instance ?: synchronized(this) {
                instance ?: SMTAppInboxDatabaseService(context.get()!!).also { instance = it }
            }
    }
}
