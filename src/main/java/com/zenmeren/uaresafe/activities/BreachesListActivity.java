/*
 * Lists the breaches from the current user's latest analysis and lets the user confirm that
 * passwords were updated. onMAMCreate fetches the last AnalysisHistory, finishing if there is
 * none, and hands its breaches to a TipsAdapter shown in a vertical RecyclerView. passwordsUpdated
 * stores the current time and lowers the stored critical bugs count by one. It then shows a toast,
 * returns RESULT_OK to the caller and finishes. A Realm opened on create is closed on destroy.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.adapters.TipsAdapter;
import com.zenmeren.uaresafe.databinding.ActivityBreachesListBinding;
import com.zenmeren.uaresafe.model.AnalysisHistory;

import io.realm.Realm;

import java.util.Date;

public class BreachesListActivity extends UareSAFEBaseActivity {

    public ActivityBreachesListBinding binding;
    public AnalysisHistory lastAnalysis;
    public TipsAdapter breachesAdapter;
    public Realm realm;

    @Override
    public final void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_breaches_list);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        realm = Realm.getDefaultInstance();

        lastAnalysis = AnalysisHistory.getLastForUser(LoginUtils.getInstance().getUser());
        if (lastAnalysis == null) {
            finish();
            return;
        }

        setSupportActionBar(binding.myAwesomeToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_CONTRASENAS_EXPUESTAS));

        // The adapter receives the breaches collection of lastAnalysis directly.
        breachesAdapter = new TipsAdapter(lastAnalysis.getBreaches());
        binding.rvBreaches.setLayoutManager(new LinearLayoutManager(BreachesListActivity.this, RecyclerView.VERTICAL, false));
        binding.rvBreaches.setAdapter(breachesAdapter);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a full relayout on item changes.
        binding.rvBreaches.setHasFixedSize(true);
    }

    /**
     * Takes a View so it can serve as a click handler; the view itself is not read.
     */
    public void passwordsUpdated(View view) {
        // Save the date and decrement the critical bugs number
        UareSAFEApplicationCache preferences = UareSAFEApplicationCache.getInstance();
        SharedPreferences.Editor editor = preferences.preferences.edit();
        editor.putLong("KEY_PASSWORDS_UPDATED_DATE", new Date().getTime());
        // commit writes the date synchronously, before the toast and the count change.
        editor.commit();
        Toast.makeText(this, UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_INFORMAREMOS_SI_SE_PRODUCE_NUEVA_BRECHA), Toast.LENGTH_LONG).show();
        // Reads the current count and writes it back minus one, so 3 becomes 2; no lower bound is
        // applied, so 0 becomes -1.
        UareSAFEApplicationCache.getInstance().saveInt("KEY_CRITICAL_BUGS_NUMBER", UareSAFEApplicationCache.getInstance().getCriticalBugsNumber() - 1);
        // RESULT_OK with an empty Intent lets the calling screen know the update was confirmed.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // realm is assigned early in onMAMCreate, before any early finish; the null check covers a
        // create that stopped before that assignment.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
