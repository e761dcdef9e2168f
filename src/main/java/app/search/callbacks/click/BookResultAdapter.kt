package app.search.callbacks.click

import android.widget.ImageView
import android.widget.TextView
import app.media.ImageLoader
import app.ui.adapter.LayoutAdapter
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.comics.ComicsInfoActivity
import cn.torvolin.main.page.main.found.book.novel.NovelInfoActivity
import cn.torvolin.main.page.search.SearchResultFragment
import cn.torvolin.main.page.search.searchmanager.Book
import com.video.base.view.ViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The novel / comic rows of the result page (search types 2 and 3: the books BookSearchManager
 * scraped). A tap stores the book (or finds the stored row of the same name, author and site) and
 * opens its info screen, NovelInfoActivity for type 2, ComicsInfoActivity for type 3.
 */
class BookResultAdapter(val fragment: SearchResultFragment) : LayoutAdapter<Book>(R.layout.item_search_book_result) {

    override fun onViewHolderCreated(holder: ViewHolder<Book>) {
        holder.itemView.setOnClickListener { holder.data?.let { open(it) } }
    }

    override fun onBindViewHolder(holder: ViewHolder<Book>, item: Book) {
        ImageLoader.loadImage(holder.context, item.imgUrl, holder.findView<ImageView>(R.id.iv_cover), ImageLoader.createRoundedOptions())
        holder.findView<TextView>(R.id.tv_title).text = item.name
        holder.findView<TextView>(R.id.tv_athor).text = item.author
        holder.findView<TextView>(R.id.tv_summary).text = item.desc
        holder.findView<TextView>(R.id.tv_address).text = item.type
    }

    private fun open(item: Book) {
        val viewModel = SearchResultFragment.viewModelOf(fragment)
        // A search still running stops, as a video tap does.
        if (viewModel.loadState.value == 1) viewModel.resetSearch(false)
        val novel = viewModel.searchType == 2
        val context = fragment.requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val dao = BookManager.db.bookDao()
            var book: Book? = dao.get(item.name, item.author, item.source)
            if (book == null) {
                dao.insert(item.apply { this.novel = novel })
                book = dao.get(item.name, item.author, item.source)!!
            }
            withContext(Dispatchers.Main) {
                if (novel) NovelInfoActivity.start(context, book) else ComicsInfoActivity.start(context, book)
            }
        }
    }
}
