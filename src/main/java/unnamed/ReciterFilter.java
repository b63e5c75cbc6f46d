package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search of a ReciterAdapter: keeps the items whose name holds the typed text (any case) in
 * adapter.filtered; an empty text shows all. Kinds 0 and 1 hold reciters, kind 2 surahs.
 */
public final class ReciterFilter extends Filter {
    public final ReciterAdapter adapter;
    public final int kind;

    public ReciterFilter(ReciterAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        List result;
        if (query.isEmpty()) {
            result = adapter.items;
        } else {
            result = new ArrayList();
            for (Object item : adapter.items) {
                String name = kind == 2 ? ((Verse) item).name : ((ReciterInfo) item).name;
                if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                    result.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filtered = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
