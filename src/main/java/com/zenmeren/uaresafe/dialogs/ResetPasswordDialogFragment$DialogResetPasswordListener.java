package com.zenmeren.uaresafe.dialogs;

/**
 * Declares nothing; the fragment only casts its host activity to this type.
 */
public interface ResetPasswordDialogFragment$DialogResetPasswordListener {
}
