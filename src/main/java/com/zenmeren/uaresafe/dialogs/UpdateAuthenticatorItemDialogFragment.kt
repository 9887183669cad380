/*
 * Shows a dialog for editing an entry's name, pre-filled from the ARGS_NAME argument. Save sends a
 * result to the parent fragment manager under REQUEST_KEY, with RESULT_CANCELLED set to false and
 * the typed text as RESULT_NAME. Cancel only dismisses the dialog.
 */
package com.zenmeren.uaresafe.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenmeren.uaresafe.databinding.DialogUpdateAuthenticatorItemBinding

class UpdateAuthenticatorItemDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogUpdateAuthenticatorItemBinding.inflate(inflater, container, false)
        // No result is posted on cancel, so a listener waiting on REQUEST_KEY is not called.
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonSave.setOnClickListener { view ->
            val name = binding.inputName.text.toString()
            parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply { putBoolean(RESULT_CANCELLED, false); putString(RESULT_NAME, name) })
            dismiss()
        }
        // A missing argument leaves the field empty.
        binding.inputName.setText(arguments?.getString(ARGS_NAME))
        return binding.root
    }

    companion object {
        const val ARGS_NAME = "ARGS_NAME"

        const val REQUEST_KEY = "UpdateAuthenticatorItemDialogFragment_RESULT"
        const val RESULT_CANCELLED = "RESULT_CANCELLED"
        const val RESULT_NAME = "RESULT_NAME"
    }
}
