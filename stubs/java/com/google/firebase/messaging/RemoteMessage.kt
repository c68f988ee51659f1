// Stand-in for RemoteMessage (com.google.firebase.messaging), a Google push service served only for
// AndroidX builds: a push message and its data map.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
