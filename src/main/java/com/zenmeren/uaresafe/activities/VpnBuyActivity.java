/*
 * Lets a user pick a product and start a purchase. Product details arrive through
 * setProductDetailsList, which refills the list shown by the RecyclerView on the UI thread.
 * Tapping a row calls back into onBuyItemClicked, which stores the choice in itemSelected and
 * updates the selection label and buy button text. The buy handler, startBuyItem, sends a user
 * with no login to LoginActivity and otherwise passes itemSelected to startBuyFlow from
 * BillingActivity, so a row should be chosen before buying.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.StringUtils;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.zenmeren.uaresafe.BuildConfig;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.adapters.BuyVpnAdapter;
import com.zenmeren.uaresafe.databinding.ActivityVpnBuyBinding;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.utils.Constants;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.utils.LogUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import java9.util.Optional;

public class VpnBuyActivity extends BillingActivity implements BuyVpnAdapter.Callback {

    public ActivityVpnBuyBinding binding;
    public BuyVpnAdapter buyVpnAdapter;
    public ArrayList<ProductDetails> productDetailsList;
    public ProductDetails itemSelected;

    public static void start(Context context) {
        Intent starter = new Intent(context, VpnBuyActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding the activity exposes it to layout expressions, and the lifecycle owner lets
        // bound observable data update the views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_vpn_buy);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        // Created empty here and later refilled in place by setProductDetailsList rather than
        // replaced, with notifyDataSetChanged after each refill.
        productDetailsList = new ArrayList<>();
        buyVpnAdapter = new BuyVpnAdapter(productDetailsList, this, false);

        binding.rvVpnBuy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvVpnBuy.setAdapter(buyVpnAdapter);
        binding.rvVpnBuy.setHasFixedSize(false);


        binding.tvVpnSubscriptionsInfo.setText(I18nUtils.getTranslatedResource(R.string.TR_SUBSCRIPTIONS_INFO_TITLE));
        binding.tvVpnSubscriptionsInfo.setOnClickListener(view -> {
            // The link is the constant plus a package query parameter carrying this app's id.
            String url = Constants.VPN.COM + "&package=" + BuildConfig.APPLICATION_ID;

            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            } catch (ActivityNotFoundException anfe) {
                LogUtils.getInstance().e(anfe.toString());
            }
        });





        setSupportActionBar(binding.myAwesomeToolbar);
        // The up button shows a close icon, which onOptionsItemSelected maps to back navigation.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public void setProductDetailsList(ArrayList productsDetails) {
        // Posted to the UI thread because RecyclerView adapter data must change there. Clearing
        // before adding makes each call replace the whole list, so repeated calls do not pile up
        // duplicates.
        runOnUiThread(() -> {
            this.productDetailsList.clear();
            this.productDetailsList.addAll(productsDetails);
            buyVpnAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showVpnFragment() {

    }

    @Override
    public void activeVpnFragment(SimpleAlertDialogFragment simpleAlertDialogFragment) {
        // With a dialog, the main screen's VPN tab is opened and this screen stays open. With null,
        // this screen just finishes.
        Optional.ofNullable(simpleAlertDialogFragment)
                .ifPresentOrElse(alertDialog ->
                                startActivity(new Intent(this, UareSAFEMainActivity.class).setData(Uri.parse("usafe://tools/vpn"))),
                        this::finish);
    }

    @Override
    public void onBuyItemClicked(ProductDetails productDetails) {
        // Kept for startBuyItem, which hands it to startBuyFlow, and stays null until a row is
        // clicked.
        this.itemSelected = productDetails;

        String vpnTypeSelectedString = String.format(I18nUtils.getTranslatedResource(R.string.TR_SELECCIONADO_X), StringUtils.removeAppNameFromProduct(productDetails.getTitle()));
        SpannableStringBuilder str = new SpannableStringBuilder(vpnTypeSelectedString);
        // Colors the text from character 12 to the end, so the formatted text must be at least 12
        // characters long or setSpan throws.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 12, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvVpnBuySelected.setText(str);

        //SKU is SUBSCRIPTION
        String btnActivarText = productDetails.getProductType().equals("subs") ?
                I18nUtils.getTranslatedResource(R.string.TR_ACTIVAR_SUBSCRIPCION) : I18nUtils.getTranslatedResource(R.string.TR_ACTIVAR_PACK);
        // The button reads as a subscription for product type "subs" and as a pack for any other
        // type.
        binding.btnBuy.setText(btnActivarText);
    }

    /**
     * Takes a View so it can be wired as a click handler. Without a logged-in user it opens
     * LoginActivity, shows a toast, closes this screen and broadcasts the close-session action
     * locally. With a user it passes the last selected product, or null if none was picked, to
     * startBuyFlow.
     */
    public void startBuyItem(View view) {
        if (LoginUtils.getInstance().getUser() == null) {
            LoginActivity.start(this);
            Toast.makeText(this, I18nUtils.getTranslatedResource(R.string.TR_INICIE_SESION_PARA_ACCEDER_SECCION_VPN), Toast.LENGTH_SHORT).show();
            finish();
            Intent intent = new Intent("com.zenmeren.uaresafe.ACTION_CLOSE_SESSION");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            //Continue to BillingFlow
            startBuyFlow(itemSelected);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the close icon set in onCreate, so it acts like the back button.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
