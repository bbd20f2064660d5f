/*
 * Turns an uncaught exception into a text report and hands it to ErrorActivity before ending the
 * process. The report is the exception's printed stack trace followed by device and firmware
 * fields read from Build. It is passed as the "error" extra, the activity is started, and then the
 * handler kills its own process.
 */
package com.brividex.npgt.lib

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import com.brividex.npgt.ErrorActivity
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class CrashHandler(private val myContext: Context) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        val stackTrace = StringWriter()
        // printStackTrace writes the full trace, including any cause chain, into the StringWriter
        // so that it can be embedded as text.
        exception.printStackTrace(PrintWriter(stackTrace))
        val errorReport = StringBuilder()
        val errorMessage = stackTrace.toString()
        val brand = Build.BRAND
        val device = Build.DEVICE
        val model = Build.MODEL
        val id = Build.ID
        val product = Build.PRODUCT
        val sdk = Build.VERSION.SDK_INT
        val release = Build.VERSION.RELEASE
        val incremental = Build.VERSION.INCREMENTAL
        errorReport.append("************ CAUSE OF ERROR ************$LINE_SEPARATOR$LINE_SEPARATOR")
        errorReport.append(errorMessage)
        errorReport.append("$LINE_SEPARATOR************ DEVICE INFORMATION ***********")
        errorReport.append("${LINE_SEPARATOR}Brand: $brand")
        errorReport.append("${LINE_SEPARATOR}Device: $device")
        errorReport.append("${LINE_SEPARATOR}Model: $model")
        errorReport.append("${LINE_SEPARATOR}Id: $id")
        errorReport.append("${LINE_SEPARATOR}Product: $product")
        errorReport.append("${LINE_SEPARATOR}App ID: 8.5.0")
        errorReport.append("$LINE_SEPARATOR$LINE_SEPARATOR************ FIRMWARE ************")
        errorReport.append("${LINE_SEPARATOR}SDK: $sdk")
        errorReport.append("${LINE_SEPARATOR}Release: $release")
        errorReport.append("${LINE_SEPARATOR}Incremental: $incremental$LINE_SEPARATOR")
        val intent = Intent(myContext, ErrorActivity::class.java)
        intent.putExtra("error", errorReport.toString())
        // NEW_TASK lets the activity be started from a context outside an activity task, and
        // CLEAR_TASK drops the existing task so the error screen does not stack on the crashed
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        myContext.startActivity(intent)
        // The process is killed only after the report has been handed to startActivity.
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }

    companion object {
        /**
         * Reports always use a plain newline between lines, whatever the platform's separator.
         */
        private const val LINE_SEPARATOR = "\n"
    }

}
