/*
 * Lists twelve subjects vertically on the fragment_study_material layout, each a YearItem whose
 * first field is the row title and whose second is a short code carried to the click handler. Taps
 * go to a PaperClickHandler built with the number 3 and this fragment. The setup matches
 * LanguageFragment's except for the item list and that number.
 */
package app.pdf.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding;
import com.dratavik.pyp.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubjectFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_study_material, container, false);
        // The mapper turns the already inflated view into its generated binding. It is cast to
        // RecyclerListBinding so its recyclerView and root can be used below.
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_study_material);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        RecyclerListBinding binding = (RecyclerListBinding) inflated;
        // List order is display order. The adapter reads this read-only list by position, so
        // reordering entries reorders the rows.
        final List<YearItem> items = CollectionsKt.listOf(new YearItem[]{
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
        final LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
        final RecyclerView rcv = binding.recyclerView;
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);
        final View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
