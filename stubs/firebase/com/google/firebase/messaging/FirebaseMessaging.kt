// Stand-in for the Firebase Cloud Messaging client (com.google.firebase:firebase-messaging), whose
// token and topic calls need Google Play services and Google's servers, neither of which can be had
// here. It hands out one registration token per process and keeps the topics in memory; messages
// reach FirebaseMessagingService as the MESSAGING_EVENT intent (see there).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val registrationToken = UUID.randomUUID().toString().replace("-", "")

    /** The topics this device is subscribed to. */
    val topics: MutableSet<String> = LinkedHashSet()

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    fun subscribeToTopic(topic: String): Task<Void> {
        synchronized(topics) { topics.add(topic) }
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        synchronized(topics) { topics.remove(topic) }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
