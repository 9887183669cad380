/*
 * Shows a list of one-time-password entries in a RecyclerView, each row with its code split into
 * two groups of three digits, the label, the issuer and a progress bar. The adapter keeps _entries
 * in the same order as the rows on screen. Each time a row is bound, its holder puts one tick
 * runnable and one refresh runnable into the shared UareSAFETimer maps, keyed by the holder's
 * identity. The row's popup menu sends edit and delete through the holder's callbacks. Those
 * callbacks turn the row position back into an entry and pass it to the adapter's nullable
 * listeners.
 */
package com.zenmeren.uaresafe.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.databinding.ItemAuthenticatorBinding
import com.zenmeren.uaresafe.utils.UareSAFETimer
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import java.util.Timer
import org.shadowice.flocke.andotp.Database.Entry

class AuthenticatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The index in this list is the row position, so every change to the list must come with the
     * matching notify call.
     */
    var _entries: ArrayList<Entry> = ArrayList()
    var onItemButtonEditPressed : ((Entry) -> Unit)? = null
    var onItemButtonDeletePressed : ((Entry) -> Unit)? = null
    var onItemsChanged : (() -> Unit)? = null

    /**
     * Puts the new entry at the top, so every existing row moves down one place; for example, the
     * entry at position 0 moves to 1.
     */
    fun addItem(entry: Entry) {
        _entries.add(0, entry)
        notifyItemInserted(0)
        onItemsChanged?.invoke()
    }

    /**
     * indexOf relies on equals. The entry must already be in the list, because a missing entry
     * gives -1 and removeAt(-1) throws IndexOutOfBoundsException.
     */
    fun removeItem(entry: Entry) {
        val position = _entries.indexOf(entry)
        _entries.removeAt(position)
        notifyItemRemoved(position)
        onItemsChanged?.invoke()
    }

    // An entry keeps its place when renamed: it equals the listed one it was copied from.
    fun updateItem(entry: Entry) {
        // This has the same rule that the entry must be in the list. Unlike add and remove, it
        // does not call onItemsChanged.
        val position = _entries.indexOf(entry)
        _entries[position] = entry
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return _entries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as AuthenticatorViewHolder

        val entry = _entries.get(position)
        // Keys are built from the holder's identity, and each map holds one function per key, so
        // rebinding a holder replaces its own earlier registration.
        item.tickFunctionKey = "TickAuthenticatorAdapter".plus(System.identityHashCode(item))
        item.refreshFunctionKey = "RefreshAuthenticatorAdapter".plus(System.identityHashCode(item))
        item.bindings.apply {
            this.buttonMoreOptions.setOnClickListener {
                val popupView = LayoutInflater.from(it.context).inflate(R.layout.popup_authenticator_options, null)
                val popup = MAMPopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                popupView.findViewById<TextView>(R.id.button_delete_authenticator).setOnClickListener(AuthenticatorViewHolder.ItemMenuClickListener(item, popup, 0))
                popupView.findViewById<TextView>(R.id.button_edit_authenticator).setOnClickListener(AuthenticatorViewHolder.ItemMenuClickListener(item, popup, 1))
                popupView.findViewById<TextView>(R.id.button_edit_authenticator).text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_EDITAR)
                popupView.findViewById<TextView>(R.id.button_delete_authenticator).text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ELIMINAR)
                popup.showAsDropDown(it)
            }

            // The bar's progress comes from UareSAFETimer.currentTicks, measured against this
            // maximum of 30.
            progressBar.max = 30
            entry.updateOTP(false)
            val currentOTP = entry.currentOTP!!
            // The ranges include both ends, so "123456" is shown as "123 456". The OTP needs at
            // least six characters, and any characters after the sixth are not shown.
            textCode.text = currentOTP.substring(0..2) + " " + currentOTP.substring(3..5)
            textUser.text = entry.label
            textName.text = entry.issuer
            // Recomputes the OTP and shows it as two groups of three digits
            item.refresher = {
                entry.updateOTP(false)
                val otp = entry.currentOTP!!
                textCode.text = otp.substring(0..2) + " " + otp.substring(3..5)
            }
            item.refresher.invoke()

            val timer: Timer = UareSAFETimer.timer
            val tick = Runnable {
                item.bindings.apply {
                    this.progressBar.progress = UareSAFETimer.currentTicks
                }
            }
            // Because the key comes from the holder, a recycled holder replaces its old tick
            // instead of adding a second one. checkStart is called after each of the two
            // registrations.
            UareSAFETimer.tickFunctions[item.tickFunctionKey] = tick
            UareSAFETimer.checkStart()
            val refresh = Runnable {
                // The lambda reads item.refresher when it runs, not when it is created, so it
                // always uses the entry the holder was bound to most recently.
                item.refresher.invoke()
            }
            UareSAFETimer.refreshFunctions[item.refreshFunctionKey] = refresh
            UareSAFETimer.checkStart()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The position is looked up in _entries when the click happens. If the listener is null,
        // the click does nothing.
        val onButtonDeletePressed = { pos: Int -> onItemButtonDeletePressed?.invoke(_entries[pos]); Unit }
        val onButtonEditPressed = { pos: Int -> onItemButtonEditPressed?.invoke(_entries[pos]); Unit }
        val binding = ItemAuthenticatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuthenticatorViewHolder(onButtonDeletePressed = onButtonDeletePressed,
            onButtonEditPressed = onButtonEditPressed,
            bindings = binding
        )
    }

    class AuthenticatorViewHolder(
        val onButtonDeletePressed : (Int) -> Unit,
        val onButtonEditPressed : (Int) -> Unit,
        val bindings: ItemAuthenticatorBinding
    ): RecyclerView.ViewHolder(bindings.root) {
        /**
         * These are set in onBindViewHolder. Reading them before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var refresher: () -> Unit
        lateinit var tickFunctionKey : String
        lateinit var refreshFunctionKey : String

        /**
         * A button value of 0 means delete and any other value means edit. The holder's current
         * adapter position is passed to the chosen callback.
         */
        class ItemMenuClickListener(private val holder:AuthenticatorViewHolder, val menu : MAMPopupWindow, val button : Int) : View.OnClickListener {
            override fun onClick(v: View?) {
                when(button) {
                    0 -> {
                        // Delete button pressed
                        holder.onButtonDeletePressed(holder.adapterPosition)
                        // The popup is closed only after the callback has finished.
                        menu.dismiss()
                    }
                    else -> {
                        // Edit button pressed
                        holder.onButtonEditPressed(holder.adapterPosition)
                        menu.dismiss()
                    }
                }
            }
        }

    }

}
