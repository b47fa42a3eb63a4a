// Stand-in for Firebase Cloud Messaging: a delivery report (this one reports nothing).
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
