/*
 * Lists the stored authenticator entries and lets the user add one by scanning a QR code, rename
 * one or delete one. onCreateView registers the scan launcher, loads the encryption key from the
 * keystore, reloads entries through EntryUtils, gives the list to the adapter and binds the
 * layout. A scanned code is parsed into an Entry, encrypted with the key, written to the file and
 * added to the adapter. A rename or a delete goes through a dialog and, once confirmed, saves the
 * adapter's whole entry list with the same key.
 */
package com.zenmeren.uaresafe.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.activities.QRCaptureActivity
import com.zenmeren.uaresafe.adapters.AuthenticatorAdapter
import com.zenmeren.uaresafe.databinding.FragmentAuthenticatorBinding
import com.zenmeren.uaresafe.dialogs.AlertDialogFragment
import com.zenmeren.uaresafe.dialogs.UpdateAuthenticatorItemDialogFragment
import com.zenmeren.uaresafe.utils.EntryUtils
import com.zenmeren.uaresafe.utils.I18nUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.journeyapps.barcodescanner.CaptureActivity
import java.util.Locale
import javax.crypto.SecretKey
import org.shadowice.flocke.andotp.Database.Entry
import org.shadowice.flocke.andotp.Utilities.UIHelper

class AuthenticatorFragment : Fragment() {
    /**
     * Holds the rows shown; its _entries list is what every save writes back.
     */
    lateinit var adapter: AuthenticatorAdapter
    /**
     * Assigned in onCreateView before the Add button can start a scan; the scan, edit and delete
     * paths all use it.
     */
    lateinit var encryptionKey: SecretKey
    /**
     * Registered in onCreateView, which runs before the fragment is started, as
     * registerForActivityResult requires.
     */
    lateinit var scanQRCodeLauncher: ActivityResultLauncher<Unit>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ================================
        // MARK: Activity Result
        // ================================

        scanQRCodeLauncher =
            registerForActivityResult(object : ActivityResultContract<Unit, IntentResult?>() {
                // Builds the scan Intent by hand so the contract can return it to the launcher,
                // instead of letting the integrator start the activity itself.
                override fun createIntent(context: Context, input: Unit): Intent {
                    val integrator = IntentIntegrator(activity)
                    integrator.addExtra("SCAN_ORIENTATION_LOCKED", false)
                    integrator.addExtra("BEEP_ENABLED", false)
                    integrator.captureActivity = QRCaptureActivity::class.java
                    if (integrator.captureActivity == null)
                        integrator.captureActivity = CaptureActivity::class.java
                    val captureActivity: Class<*> = integrator.getCaptureActivity()
                    val cameraIntent = Intent(activity, captureActivity)
                    cameraIntent.setAction("com.google.zxing.client.android.SCAN")
                    cameraIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    cameraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    // Copies each integrator extra onto the Intent with the putExtra overload that
                    // matches its runtime type; here those are the two booleans set above, and any
                    // type not listed is sent as its string form.
                    for ((key, value) in integrator.getMoreExtras()) {
                        when (value) {
                            is Int -> cameraIntent.putExtra(key, value)
                            is Long -> cameraIntent.putExtra(key, value)
                            is Boolean -> cameraIntent.putExtra(key, value)
                            is Double -> cameraIntent.putExtra(key, value)
                            is Float -> cameraIntent.putExtra(key, value)
                            is Bundle -> cameraIntent.putExtra(key, value)
                            is IntArray -> {
                                cameraIntent.putExtra(key, value)
                            }
                            is LongArray -> {
                                cameraIntent.putExtra(key, value)
                            }
                            is BooleanArray -> {
                                cameraIntent.putExtra(key, value)
                            }
                            is DoubleArray -> {
                                cameraIntent.putExtra(key, value)
                            }
                            is FloatArray -> {
                                cameraIntent.putExtra(key, value)
                            }
                            is Array<*> -> {
                                cameraIntent.putExtra(key, value as Array<String>)
                            }
                            else -> cameraIntent.putExtra(key, value.toString())
                        }
                    }
                    return cameraIntent
                }

                // The callback below ignores a null result and empty contents.
                override fun parseResult(resultCode: Int, intent: Intent?): IntentResult {
                    return IntentIntegrator.parseActivityResult(resultCode, intent)
                }

            }) { result ->
                    val scanResult = result ?: return@registerForActivityResult

                    val scanContents = scanResult.contents

                    if (TextUtils.isEmpty(scanContents)) {
                        return@registerForActivityResult
                    }

                    // A string that Entry cannot parse is dropped without any message to the user.
                    val entry = try {
                        Entry.fromURLString(scanContents)
                    } catch (e: Exception) {
                        return@registerForActivityResult
                    }

                    // The entry is encrypted with encryptionKey before it is written at the start
                    // of the stored file, and only after that is it shown in the adapter.
                    entry.update()
                    entry.encrypt(encryptionKey)
                    entry.addToBeginOfFile(context)

                    adapter.addItem(entry)
                }

        // Every save and every scan result uses this key.
        encryptionKey = UIHelper.loadEncryptionKeyFromKeyStore(context, false)
        val entriesManager = EntryUtils
        // Fills entriesManager.entryList, which becomes the adapter's data below.
        entriesManager.reloadData(context, encryptionKey)
        // ================================
        // MARK: Adapter
        // ================================
        adapter = AuthenticatorAdapter()
        // Deletion waits for the confirmation dialog, whose message puts the entry's issuer into a
        // translated format string. Only the positive button removes the row and saves the
        // remaining list.
        adapter.onItemButtonDeletePressed = {
            val onDeleteConfirmed = { adapter.removeItem(it); entriesManager.saveData(context, encryptionKey, adapter._entries) }
            val builder = AlertDialogFragment.Builder()
            builder.mTitleResource = R.string.app_name
            builder.mBodyText = String.format(
                Locale.getDefault(),
                I18nUtils.getTranslatedResourceForFormat(R.string.TR_DESEA_ELIMINAR_LA_ENTRADA_PLACEHOLDER),
                it.issuer
            )
            builder.mPositiveButtonTranslationResource = R.string.TR_SI
            builder.mPositiveButtonCallback = Runnable {
                // Confirming removes the item through the adapter and saves. The negative button just
                // closes the dialog.
                onDeleteConfirmed()
            }
            builder.mNegativeButtonTranslationResource = R.string.TR_NO
            builder.mNegativeButtonCallback = Runnable { }
            builder.build()
                .show(childFragmentManager, DELETE_CONFIRMATION_FRAGMENT)
        }

        // Registers a listener on the parent fragment manager, tied to this fragment's lifecycle,
        // then shows the rename dialog on that same manager with the current issuer. The listener
        // clears itself on its first result. If the dialog is cancelled, the listener stays
        // registered until the next edit replaces it, since each key holds one listener.
        adapter.onItemButtonEditPressed = { entry ->
            parentFragmentManager.setFragmentResultListener(UpdateAuthenticatorItemDialogFragment.REQUEST_KEY, this) { _, bundle ->
                parentFragmentManager.clearFragmentResultListener(UpdateAuthenticatorItemDialogFragment.REQUEST_KEY)
                // getBoolean returns false when the key is absent, and Save always puts false, so
                // every posted result is applied.
                if (!bundle.getBoolean(UpdateAuthenticatorItemDialogFragment.RESULT_CANCELLED)) {
                    // Builds a separate Entry from the tapped entry's JSON and changes the issuer
                    // only on that copy before passing it to the adapter.
                    val updatedEntry = Entry(entry.toJSON())
                    updatedEntry.issuer =
                        bundle.getString(UpdateAuthenticatorItemDialogFragment.RESULT_NAME)
                    adapter.updateItem(updatedEntry)
                    entriesManager.saveData(context, encryptionKey, adapter._entries)
                }
            }
            UpdateAuthenticatorItemDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(UpdateAuthenticatorItemDialogFragment.ARGS_NAME, entry.issuer)
                }
            }.show(parentFragmentManager, FRAGMENT_UPDATE_ITEM)
        }

        val entryList = entriesManager.entryList
        adapter._entries = entryList
        adapter.notifyDataSetChanged()
        adapter.onItemsChanged?.invoke()

        // ================================
        // MARK: DataBinding
        // ================================
        val binding = FragmentAuthenticatorBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        binding.buttonAdd.setOnClickListener {
            scanQRCodeLauncher.launch(Unit)
        }
        // Sets the empty-state flag once from the loaded list; the callback on the next line keeps
        // it current as the adapter changes.
        binding.hasData = adapter._entries.isNotEmpty()
        adapter.onItemsChanged = { binding.hasData = adapter.itemCount > 0 }
        return binding.root
    }

    companion object {
        /**
         * Tags for the delete and rename dialogs in their fragment managers.
         */
        private const val DELETE_CONFIRMATION_FRAGMENT = "CONFIRM_ITEM_DELETION"
        private const val FRAGMENT_UPDATE_ITEM = "FRAGMENT_UPDATE_ITEM"
    }
}
