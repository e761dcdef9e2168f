package cn.torvolin.main.page.collect

/**
 * The user home's 收藏 tab: the favourites of the user in the "user_id" argument, without the
 * page header.
 */
class CollectFragment2 : CollectFragment() {

    override fun initViews() {
        super.initViews()
        setHeadVisible(false)
        viewModel.uid = arguments?.getInt("user_id") ?: 0
    }
}
