// Stand-in for firebase-messaging's RemoteMessage (see FirebaseMessaging.kt): a push message's
// data, all values strings.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
