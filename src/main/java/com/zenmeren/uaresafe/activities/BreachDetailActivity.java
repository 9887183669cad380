/*
 * Shows one breach from the current user's most recent analysis, chosen by the name passed in the
 * EXTRA_PARAM_BREACH_ID extra. It looks up the last AnalysisHistory for the logged-in user and
 * queries its breaches for a matching name. If either lookup returns null, the activity finishes
 * early. Otherwise it fills the bound layout with the Glide-loaded logo, title, domain, formatted
 * breach date, affected count and HTML description. A Realm instance opened on create is closed on
 * destroy.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.DateUtils;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.databinding.ActivityBreachDetailBinding;
import com.zenmeren.uaresafe.model.AnalysisHistory;
import com.zenmeren.uaresafe.model.Breach;

import io.realm.Realm;

public class BreachDetailActivity extends UareSAFEBaseActivity {

    public ActivityBreachDetailBinding binding;
    public AnalysisHistory lastAnalysis;
    public Breach breach;
    public Realm realm;

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);

        String breachId = getIntent().getStringExtra("EXTRA_PARAM_BREACH_ID");
        if (breachId == null) {
            finish();
        }

        // Data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_breach_detail);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        realm = Realm.getDefaultInstance();

        lastAnalysis = AnalysisHistory.getLastForUser(LoginUtils.getInstance().getUser());
        if (lastAnalysis == null) {
            finish();
            return;
        }
        // The query matches the breach's name field, so the extra must carry that name; findFirst
        // returns null when no breach matches, which ends the screen below.
        breach = (Breach) lastAnalysis.getBreaches().where().equalTo("name", breachId).findFirst();
        if (breach == null) {
            finish();
            return;
        }

        setSupportActionBar(binding.myAwesomeToolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar has no toolbar to
        // return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        Glide.with(this).load(breach.getLogoPath()).transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivBreach);

        binding.tvBreachTitle.setText(breach.getTitle());

        // An empty domain hides the view; setText below still runs but shows nothing.
        if (breach.getDomain().isEmpty()) {
            binding.tvBreachDomain.setVisibility(View.GONE);
        }
        binding.tvBreachDomain.setText(breach.getDomain());

        binding.tvBreachDate.setText(DateUtils.getLocaleDateFormat().format(breach.getBreachDate()));
        // The translated placeholder string is used as a format pattern for getPwnCount, so a
        // count of 1500 fills its slot.
        binding.tvBreachPwned.setText(String.format(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NUMERO_DE_AFECTADOS_PLACEHOLDER), breach.getPwnCount()));

        // From API 24 (N) the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older
        // versions use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvBreachDescription.setText(Html.fromHtml(breach.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvBreachDescription.setText(Html.fromHtml(breach.getDescription()));
        }
    }

    @Override
    public final void onMAMDestroy() {
        // Closes the Realm opened in onMAMCreate before the superclass teardown runs.
        realm.close();
        super.onMAMDestroy();
    }

    public void passwordsUpdated(View view) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
