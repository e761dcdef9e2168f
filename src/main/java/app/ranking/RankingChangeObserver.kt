/*
 * Loads ranking types when the observed value turns true, only if vodTypes is still null or empty.
 * The load runs through the view model's launch with IgnoreErrorLambda2 as its error handler.
 */
package app.ranking

import androidx.lifecycle.Observer
import app.main.getRankType
import app.main.IgnoreErrorLambda2
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.ranking.RankingActivity

class RankingChangeObserver(private val activity: RankingActivity) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        if (it) run {
            // The cast throws ClassCastException if mViewModel is not a MainViewModel.
            if ((activity.mViewModel as MainViewModel).vodTypes.value.isNullOrEmpty()) {
                (activity.mViewModel as MainViewModel).launch(
                    { getRankType(activity.mViewModel as MainViewModel) }, IgnoreErrorLambda2)
            }
        }
    }
}
