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
 * Lists the subjects; a tap goes to the click handler with mode 3.
 */
public final class SubjectFragment extends s_2 {

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParam(inflater, "inflater");
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        View view = inflater.inflate(2131492913, container, false);
        androidx.databinding.d_2 inflated = androidx.databinding.b_2.a.b(view, 2131492913);
        Checks.checkNotNullValue(inflated, "inflate(...)");
        RecyclerListBinding binding = (RecyclerListBinding) inflated;
        // The codes identify each subject and are mostly three letters; "urdu" is four, so code
        // must not assume a fixed length.
        final List<YearItem> items = Utils.listOf(new YearItem[]{
                new YearItem("Kannada", "kan"),
                new YearItem("English", "eng"),
                new YearItem("Maths", "mat"),
                new YearItem("Science", "sci"),
                new YearItem("Social Science", "soc"),
                new YearItem("Child Development & Pedagogy", "cdp"),
                new YearItem("Hindi", "hin"),
                new YearItem("Sanskrit", "san"),
                new YearItem("Tamil", "tam"),
                new YearItem("Telugu", "tel"),
                new YearItem("Urdu", "urdu"),
                new YearItem("Marathi", "mar")
        });
        final ItemAdapter adapter = new ItemAdapter(items,
                new PaperClickHandler(3, this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        final RecyclerView rcv = binding.recyclerView;
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);
        final View root = binding.r;
        Checks.checkNotNullValue(root, "getRoot(...)");
        return root;
    }
}
