package app.pdf.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding;
import runtime.Checks;
import support.Utils;

import java.util.List;

/**
 * Lists the medium choices; a tap goes to the click handler with mode 2.
 */
public final class LanguageFragment extends s_2 {

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParam(inflater, "inflater");
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // The same list layout is used for both language and subject lists.
        View view = inflater.inflate(2131492913, container, false);
        androidx.databinding.d_2 inflated = androidx.databinding.b_2.a.b(view, 2131492913);
        Checks.checkNotNullValue(inflated, "inflate(...)");
        RecyclerListBinding binding = (RecyclerListBinding) inflated;
        // Each item's code is what the click handler receives; only the label is displayed.
        final List<YearItem> items = Utils.listOf(new YearItem[]{
                new YearItem("English Version", "eng"),
                new YearItem("ಕನ್ನಡ ಮಾಧ್ಯಮ", "kan")
        });
        final ItemAdapter adapter = new ItemAdapter(items,
                new PaperClickHandler(2, this));
        // 1 selects a vertical list.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        final RecyclerView rcv = binding.recyclerView;
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);
        View root = binding.r;
        Checks.checkNotNullValue(root, "getRoot(...)");
        return root;
    }
}
