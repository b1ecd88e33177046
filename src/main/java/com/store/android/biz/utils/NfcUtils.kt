/*
 * Prepares a foreground-dispatch PendingIntent on construction and offers static reading and
 * writing of NDEF text through tag intents. The PendingIntent restarts the same activity class
 * with SINGLE_TOP, so a tag intent reaches the running instance. It is kept in a companion field,
 * so each new NfcUtils replaces it. Reading uses the first record of the first message. Writing
 * uses Ndef when the tag supports it and otherwise formats an NdefFormatable tag with the message.
 */
package com.store.android.biz.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.FormatException
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Build
import android.os.Parcelable
import java.io.IOException

/**
 * 描述: NFC 标签的 NDEF 读写; 构造时为当前 Activity 准备前台分发用的 PendingIntent
 */
class NfcUtils(activity: Activity) {

    init {
        // From API 31 a mutability flag is required, and the intent must be mutable so the system
        // can add the tag extras.
        val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
        mPendingIntent = PendingIntent.getActivity(activity, 0,
                Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags)
    }

    companion object {
        var mPendingIntent: PendingIntent? = null

        /**
         * 读取标签第一条记录的内容; 文本记录原样返回(含状态字节与语言码), 无内容返回空串
         */
        fun readNFCFromTag(intent: Intent?): String {
            val rawArray: Array<Parcelable>? = intent?.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            if (rawArray.isNullOrEmpty()) return ""
            val records = (rawArray[0] as NdefMessage).records
            if (records.isEmpty()) return ""
            return String(records[0].payload, Charsets.UTF_8)
        }

        /**
         * 以中文文本记录写入标签; 标签不支持或写入失败时抛 IOException
         */
        @Throws(IOException::class)
        fun writeNFCToTag(data: String, intent: Intent?) {
            val tag: Tag = intent?.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: throw IOException("no tag")
            // Every write is a single well-known text record with language "zh".
            val message = NdefMessage(arrayOf(NdefRecord.createTextRecord("zh", data)))
            try {
                val ndef = Ndef.get(tag)
                // An NDEF tag is overwritten with the message, and close runs in finally even when
                // the write fails.
                if (ndef != null) {
                    ndef.connect()
                    try {
                        ndef.writeNdefMessage(message)
                    } finally {
                        ndef.close()
                    }
                    return
                }
                // An unformatted tag is formatted and written in one step. A tag offering neither
                // technology raises IOException.
                val formatable = NdefFormatable.get(tag) ?: throw IOException("tag is not NDEF")
                formatable.connect()
                try {
                    formatable.format(message)
                } finally {
                    formatable.close()
                }
            } catch (e: FormatException) {
                // Wraps FormatException so callers only have to handle IOException.
                throw IOException(e)
            }
        }
    }
}
