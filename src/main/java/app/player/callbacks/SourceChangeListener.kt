/*
 * Applies the chosen source through selectPlayFrom, then labels the source view with that entry's
 * player_info show text. The label is null when player_info is null.
 */
package app.player.callbacks

import com.video.video.NewVideoDetailFragment
import com.video.video.PlayerViewModel

class SourceChangeListener(val fragment: NewVideoDetailFragment): SourceSelectListener {
    override fun onSourceSelected(selectedIndex: Int) {
        fragment.viewModel.selectPlayFrom(selectedIndex)
        fragment.changeSourceView.text =
            (fragment.viewModel as PlayerViewModel).playFromList[selectedIndex].player_info?.show
    }
}
