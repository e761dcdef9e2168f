/*
 * Opens SearchActivity from a category page with a search type picked from typeId, plus a sea_data
 * extra left empty.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.HomeTypeActivity;
import cn.torvolin.main.page.search.SearchActivity;

public final class HomeSearchClickListener implements View.OnClickListener {

    public final HomeTypeActivity activity;

    public HomeSearchClickListener(HomeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // "22" maps to type 2, "23" to type 3 and anything else to type 1; for example, typeId "5"
        // opens the search with type 1. Here equals is called on typeId itself, so typeId must not
        // be null.
        if (activity.typeId.equals("22")) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("sea_data", "");
            activity.startActivity(intent);
        } else if (activity.typeId.equals("23")) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("sea_data", "");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("sea_data", "");
            activity.startActivity(intent);
        }
    }
}
