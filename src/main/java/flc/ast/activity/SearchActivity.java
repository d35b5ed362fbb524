/*
 * The keyboard action and the search button both run search(), the only place the history list
 * changes. The adapter is handed the list again after each change, and the list lives only as long
 * as this activity.
 */
package flc.ast.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.BaseAc;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.databinding.BaseBinding;

import hfel.jqys.moxk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search field with the history of this visit's searches, newest first (kept in memory only).
 */
public class SearchActivity extends BaseAc<BaseBinding> {
    private final List<String> mHistory = new ArrayList<>();
    private HistoryAdapter mHistoryAdapter;
    private EditText mEtSearch;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        mEtSearch = findViewById(R.id.etSearch);
        // Any editor action runs a search, not only the search key. Returning true consumes the
        // action.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        findViewById(R.id.tvSearch).setOnClickListener(v -> search());
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryAdapter = new HistoryAdapter();
        list.setAdapter(mHistoryAdapter);
    }

    @Override
    public void initData() {
    }

    private void search() {
        String text = mEtSearch.getText().toString().trim();
        // Blank input, including text of only spaces, is ignored and leaves the history unchanged.
        if (text.isEmpty()) return;
        // Removing the text first keeps each entry once: with history [b, a], searching a gives
        // [a, b].
        mHistory.remove(text);
        mHistory.add(0, text);
        mHistoryAdapter.setList(mHistory);
    }
}
