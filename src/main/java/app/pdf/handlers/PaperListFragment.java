/*
 * Shows a fixed list of past papers in a vertical RecyclerView. Each YearItem pairs a label with a
 * PDF file name. A tap goes through PaperClickHandler with code 1, which opens the viewer with the
 * file name as "prefix" and the label as "desc". The list is built inside onCreateView, so each
 * new view gets its own adapter.
 */
package app.pdf.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding;

import com.dratavik.pyp.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaperListFragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates fragment_study_material without attaching it to the parent, then gets its
        // binding so recyclerView and root can be used directly.
        RecyclerListBinding binding = (RecyclerListBinding) DataBindingUtil.sMapper.getDataBinder(layoutInflater.inflate(R.layout.fragment_study_material, viewGroup, false), R.layout.fragment_study_material);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Items run newest first. File names are "p" plus the paper number plus the year, so
        // "2023: Paper 1" uses "p12023.pdf", and 2019 has a single entry, "p2019.pdf".
        ItemAdapter adapter = new ItemAdapter(CollectionsKt.listOf(new YearItem("2024: Paper 2", "p22024.pdf"), new YearItem("2024: Paper 1", "p12024.pdf"), new YearItem("2023: Paper 2", "p22023.pdf"), new YearItem("2023: Paper 1","p12023.pdf"), new YearItem("2022: Paper 2", "p22022.pdf"), new YearItem("2022: Paper 1", "p12022.pdf"), new YearItem("2021: Paper 2", "p22021.pdf"), new YearItem("2021: Paper 1","p12021.pdf"), new YearItem("2020: Paper 2", "p22020.pdf"), new YearItem("2020: Paper 1","p12020.pdf"), new YearItem("2019","p2019.pdf"), new YearItem("2017: Paper 2", "p22017.pdf"), new YearItem("2017: Paper 1", "p12017.pdf"), new YearItem("2015: Paper 2", "p22015.pdf"), new YearItem("2015: Paper 1", "p12015.pdf"), new YearItem("2014: Paper 2", "p22014.pdf"), new YearItem("2014: Paper 1", "p12014.pdf")), new PaperClickHandler(1, this));
        // The list runs vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The binding's root view is what the fragment returns as its view.
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
