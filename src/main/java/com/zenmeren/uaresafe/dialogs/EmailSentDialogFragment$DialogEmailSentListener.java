/*
 * Marker type that the email-sent dialog casts its host activity to.
 */
package com.zenmeren.uaresafe.dialogs;

public interface EmailSentDialogFragment$DialogEmailSentListener {
}
