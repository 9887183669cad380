package com.zenmeren.uaresafe.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.activities.SubscriptionsInfoActivity;
import com.zenmeren.uaresafe.adapters.BuyVpnAdapter;
import com.zenmeren.uaresafe.databinding.FragmentVpnBuyBinding;
import com.zenmeren.uaresafe.dialogs.SimpleAlertDialogFragment;
import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.vpn.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * The VPN promo with the plans as small cards: picking one names it and sets the buy button's
 * text; the buy and see-more buttons are wired by the binding.
 */
public class VpnBuyFragment extends BaseFragment implements BuyVpnAdapter.Callback {

    public FragmentVpnBuyBinding binding;
    // Made with the fragment, since the products may arrive before its view.
    public final BuyVpnAdapter buyVpnAdapter = new BuyVpnAdapter(new ArrayList<>(), this, true);
    public Callback callback;
    public ProductDetails itemSelected;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callback = (Callback) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVpnBuyBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.rvVpnBuy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvVpnBuy.setAdapter(buyVpnAdapter);
        binding.tvVpnSubscriptionsInfo.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SUBSCRIPTIONS_INFO_TITLE));
        binding.tvVpnSubscriptionsInfo.setOnClickListener(view -> startActivity(new Intent(getActivity(), SubscriptionsInfoActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onBuyItemClicked(ProductDetails item) {
        itemSelected = item;
        binding.tvVpnBuySelected.setText(String.format(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_SELECCIONADO_X),
                StringUtils.removeAppNameFromProduct(item.getTitle())));
        // "subs" is the Play Billing subscription product type; any other type is a pack.
        binding.btnBuy.setText(UareSAFEApplication.INSTANCE.getTranslatedResource(
                item.getProductType().equals("subs") ? R.string.TR_ACTIVAR_SUBSCRIPCION : R.string.TR_ACTIVAR_PACK));
    }

    /**
     * The screen that sells the plans: it is handed the products and told when one was bought.
     */
    public interface Callback {
        void setProductDetailsList(ArrayList productAllDetailsList);

        void activeVpnFragment(SimpleAlertDialogFragment simpleAlertDialogFragment);
    }
}
