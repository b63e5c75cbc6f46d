package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.CustomerSupportActivity;

/** Kind 1: the support row of the settings screen opens the customer support form. */
public final class DefaultClickListener implements View.OnClickListener {
    public final int kind;

    public DefaultClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, CustomerSupportActivity.class));
    }
}
