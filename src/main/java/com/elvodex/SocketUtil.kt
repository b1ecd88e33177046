/*
 * Keeps one shared WebSocket connection, reached through instance, and reports every connection
 * event to one handler as a string. init builds the WsManager, installs a listener and starts
 * connecting. Once the socket opens, a Timer sends a small JSON action every keepSend milliseconds
 * if keepSend is positive. send, the timer task and the listener callbacks share the wsManager and
 * timer fields. stopConnect, or any close or failure event, cancels the timer.
 */
package com.elvodex

import android.text.TextUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import core.library.com.http.wsSocket.WsManager
import core.library.com.http.wsSocket.listener.WsStatusListener
import java.util.Timer
import java.util.TimerTask
import okhttp3.OkHttpClient
import okhttp3.Response

class SocketUtil private constructor() {
    var wsManager: WsManager? = null

    /**
     * Each call builds a new WsManager on a fresh OkHttpClient and starts connecting. The handler
     * receives "onOpen", raw message text, close reasons and Action_Closed on one string channel,
     * and gets failure text only when callbackFail is true.
     */
    @Synchronized
    fun init(
        callbackFail: Boolean = false,
        wsManagerBuilder: WsManager.Builder,
        wsStatusHandler: (String) -> Unit
    ) {
        this.wsManager =
            wsManagerBuilder.client(OkHttpClient.Builder().build()).build()
        wsManager?.setWsStatusListener(object : WsStatusListener() {
            override fun onOpen(response: Response?) {
                Logger.e("WsStatusListener: onOpen")
                super.onOpen(response)
                if (keepSend > 0) {
                    setKeepSend()
                }
                wsStatusHandler("onOpen")
            }

            override fun onMessage(text: String?) {
                super.onMessage(text)
                text?.let { wsStatusHandler(it) }
            }

            override fun onClosing(code: Int, reason: String?) {
                super.onClosing(code, reason)
                try {
                    stopConnect()
                    // A normal close can reach the handler as Action_Closed twice, once here and
                    // once from onClosed.
                    wsStatusHandler(Action_Closed)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Logger.e("WsStatusListener: onClosing:$code, $reason")
            }

            override fun onClosed(code: Int, reason: String?) {
                super.onClosed(code, reason)
                stopAutoTask()
                if (reason != null) {
                    wsStatusHandler(reason)
                }
                wsStatusHandler(Action_Closed)
                Logger.e("WsStatusListener: onClosed:$code, $reason")
            }

            override fun onFailure(t: Throwable?, response: Response?) {
                super.onFailure(t, response)
                stopAutoTask()
                if (t != null) {
                    if (callbackFail) {
                        wsStatusHandler(t.toString())
                    }
                }
                Logger.e("WsStatusListener: onFailure:$t")
            }
        })
        wsManager!!.startConnect()
    }

    /**
     * Builds a one-field JSON object; for example, the default command gives {"action":"ping"}. On
     * a serialization error it returns an empty string, which send then rejects.
     */
    fun createMessage(command: String = default_command): String {
        try {
            var param = HashMap<String, String>().apply {
                this["action"] = command
            }
            return gson.toJson(param)
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * 自动发送命令
     */
    var timer: Timer? = null
    /**
     * Cancels any earlier timer first, so only one keep-alive task runs. With keepSend = 30000 the
     * first message goes out 30 s after open, then every 30 s, on the Timer's own thread.
     */
    private fun setKeepSend() {
        stopAutoTask()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                var result = send(createMessage())
                // A failed send with closeOnSendFailed stops the connection, which also cancels
                // this timer.
                if (!result && closeOnSendFailed) {
                    stopConnect()
                }
            }
        }, keepSend, keepSend)
    }

    /**
     * 关闭自动发送命令
     */
    private fun stopAutoTask() {
        timer?.let {
            try {
                it.cancel()
            } catch (e: Exception) {

            }
            timer = null
        }
    }

    /**
     * 发送消息
     */
    fun send(msg: String): Boolean {
        if (TextUtils.isEmpty(msg)) {
            return false
        }
        wsManager ?: return false
        // If disconnected, a reconnect is started and sendMessage is still called right away in
        // the same call.
        if (wsManager?.isWsConnected == false) {
            wsManager?.startConnect()
        }
        // A null result counts as false.
        return wsManager?.sendMessage(msg)
            .apply {
                Logger.e("Socket send:$msg\n ${this}")
            } == true
    }

    /**
     * 停止套接字连接
     */
    fun stopConnect() {
        // wsManager.stopConnect is only called while connected, but the timer is cancelled in
        // every case.
        if (wsManager != null) {
            if (wsManager?.isWsConnected == true) {
                wsManager?.stopConnect()
            }
        }
        stopAutoTask()
    }

    companion object {
        val instance = SocketUtil()
        var Action_Closed = "Socket_Action_Closed"
        var default_command = "ping"

        /**
         * 命令间隔方法 keepSend<=0: 不发送命令自动保持连接
         */
        var keepSend: Long = 0

        /**
         * 命令发送失败是否关闭socket
         */
        var closeOnSendFailed: Boolean = true
        private val gson = Gson()
    }

}
