package com.brividex.npgt

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.auth.LoginActivity
import com.brividex.npgt.host.Browser
import com.brividex.npgt.server.StandInServer
import com.brividex.npgt.ui.view.bottomnavigation.MeowBottomNavigation
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs the app as a device would, against the stand-in server: screens are started from the
 * intents the app sends, the browser's part of sign-in is played by Browser, and waits idle the
 * main looper until the app's callbacks have run.
 */
class AppHost : ExternalResource() {

    lateinit var server: StandInServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val controllers = ArrayList<ActivityController<out Activity>>()

    override fun before() {
        server = StandInServer().start()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK,
            Manifest.permission.VIBRATE, Manifest.permission.POST_NOTIFICATIONS,
        )
    }

    override fun after() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }.get()

    /** The screen the app asked for last, started as the system would start it. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> follow(type: Class<A>): A {
        var intent: Intent? = null
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.className == type.name) intent = next
        }
        return launch(type, intent ?: throw AssertionError("${type.simpleName} was not started"))
    }

    /** Runs the main looper, with real time passing for the server and the app's threads, until done. */
    fun await(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting; on screen: " +
                controllers.lastOrNull()?.get()?.let { "${it.javaClass.simpleName} ${texts(it)}" })
            Thread.sleep(10)
        }
    }

    /** Lets the main looper's clock run on, e.g. past a delay the app posts. */
    fun advance(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Waits with the main looper's clock running on, for the app's posted delays. */
    fun until(done: () -> Boolean) = await { advance(Duration.ofMillis(100)); done() }

    /** From the sign-in screen: "connect", the browser's sign-in on the server's page, the redirect back. */
    fun signIn(login: LoginActivity, username: String = "demo", password: String = "demo1234"): String? {
        login.findViewById<View>(R.id.connect).performClick()
        val page = shadowOf(app).nextStartedActivity?.data ?: throw AssertionError("no browser page opened")
        val back = Browser.submit(page.toString(), mapOf("username" to username, "password" to password)) ?: return null
        controllers.first { it.get() === login }.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        return back
    }

    /** Signed in as the given user from the sign-in screen, the home screen once it has loaded. */
    fun home(username: String = "demo", password: String = "demo1234"): MainActivity {
        welcomeSeen()
        signIn(launch(LoginActivity::class.java), username, password)
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        return follow(MainActivity::class.java)
    }

    /** As after the first run: the onboarding is not shown again. */
    fun welcomeSeen() = com.brividex.npgt.lib.ShareDataUtils(app).setOptionBoolean("wel_intro", true)

    /** Whether the next screen the app asked for is of the type (left in the queue for follow). */
    fun started(type: Class<*>) = shadowOf(app).peekNextStartedActivity()?.component?.className == type.name

    /** The texts a person sees on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts a person sees in the view, top to bottom. */
    fun texts(view: View?): List<String> = ArrayList<String>().also { collect(view, it) }

    private fun collect(view: View?, out: MutableList<String>) {
        if (view == null || view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
fun <A : Activity> A.click(id: Int): A = apply { findViewById<View>(id).performClick() }
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/** The view and all views under it. */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The bottom bar's cells in the order the app adds them: history, scan, home, timeline, account. */
fun Activity.tab(index: Int): View =
    (views(window.decorView).filterIsInstance<MeowBottomNavigation>().first().getChildAt(0) as ViewGroup).getChildAt(index)
fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
