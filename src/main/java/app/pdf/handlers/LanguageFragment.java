/*
 * Shows a vertical list of two choices, English and Kannada, on the fragment_study_material
 * layout. A tap on a row passes its YearItem to a PaperClickHandler built with the number 2 and
 * this fragment. The view is inflated first and then converted to its generated binding.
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

public final class LanguageFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_study_material, container, false);
        // The mapper returns the generated binding for the already inflated view. The cast below
        // assumes it is a RecyclerListBinding, whose recyclerView and root are used later.
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_study_material);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        RecyclerListBinding binding = (RecyclerListBinding) inflated;
        // Only the first field appears as the row title. The second travels with the item to the
        // click handler.
        final List<YearItem> items = CollectionsKt.listOf(new YearItem[]{
                new YearItem("English Version", "eng"),
                new YearItem("ಕನ್ನಡ ಮಾಧ್ಯಮ", "kan")
        });
        final ItemAdapter adapter = new ItemAdapter(items,
                new PaperClickHandler(2, this));
        // The list runs vertically.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
        final RecyclerView rcv = binding.recyclerView;
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
