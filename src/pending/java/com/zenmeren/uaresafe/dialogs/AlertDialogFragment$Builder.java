package com.zenmeren.uaresafe.dialogs;

import android.os.Bundle;

/**
 * Builds an AlertDialogFragment that never has an icon and whose buttons run the given Runnables.
 * A null Runnable makes its button only dismiss.
 */
public final class AlertDialogFragment$Builder {

        // ATTRIBUTES
        public int mTitleResource;
        public String mBodyText;
        public int mPositiveButtonTranslationResource;
        public int mNegativeButtonTranslationResource;
        public Runnable mPositiveButtonCallback;
        public Runnable mNegativeButtonCallback;

        // PUBLIC METHODS
        public AlertDialogFragment build() {
            final Bundle argsBundle = new Bundle();

            argsBundle.putInt(AlertDialogFragment.ARG_ICON_RESOURCE, 0);
            argsBundle.putInt(AlertDialogFragment.ARG_TITLE_RESOURCE, mTitleResource);
            argsBundle.putString(AlertDialogFragment.ARG_CONTENT_TEXT, mBodyText);
            argsBundle.putInt(AlertDialogFragment.ARG_ACCEPT_RESOURCE, mPositiveButtonTranslationResource);
            argsBundle.putInt(AlertDialogFragment.ARG_CANCEL_RESOURCE, mNegativeButtonTranslationResource);

            final AlertDialogFragment dialogFragment = new AlertDialogFragment();
            dialogFragment.setArguments(argsBundle);
            // The Runnables are read from this builder at click time, so reassigning them after
            // build() still changes the buttons. Texts and resources are copied now.
            dialogFragment.listener = new AlertDialogFragment$AlertDialogListener() {
                @Override
                public void onAcceptDialog() {
                    if (mPositiveButtonCallback != null) {
                        mPositiveButtonCallback.run();
                    }
                }

                @Override
                public void onCancelDialog() {
                    if (mNegativeButtonCallback != null) {
                        mNegativeButtonCallback.run();
                    }
                }
            };

            return dialogFragment;
        }
    }
