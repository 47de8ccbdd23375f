/*
 * Shows one blog post fetched by id and lets the reader sign up with a name and email. onCreate
 * binds the views, hides the content behind a progress bar, reads the id from the intent and asks
 * BlogDetailPresenter for the post. The presenter answers through the BlogDetailView methods.
 * onBlogDetailtGet fills in the HTML body, the title and the header image, then reveals the
 * content. The subscribe button checks both fields before handing an EmailPoolRequest to the
 * presenter, and the outcome comes back as a success or failure dialog.
 */
package com.beltanor.tercihbotu.ui.Blogs

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.example.beltanor_android_new.model.emailpool.EmailPoolRequest
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.Utils.hide
import com.beltanor.tercihbotu.Utils.hideKeyboard
import com.beltanor.tercihbotu.Utils.sendStatisticsData
import com.beltanor.tercihbotu.Utils.show
import com.beltanor.tercihbotu.Utils.showJustDismissAlertDialog
import com.beltanor.tercihbotu.model.Blog.BlogDetail

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class BlogDetailActivity : AppCompatActivity(), BlogDetailView {

    /**
     * Created with this activity as its view. Retrofit's enqueue delivers callbacks on the main
     * thread, so the view methods below can update widgets directly.
     */
    private val presenter = BlogDetailPresenter(this)

    /**
     * Stays 0 when the intent has no extras. A missing BLOG_DETAIL key also gives 0, so the fetch
     * below then asks for id 0.
     */
    private var blog_id = 0

    // Views
    lateinit var collapsable_toolbarLayout: CollapsingToolbarLayout
    lateinit var blogContent : HtmlTextView
    private lateinit var senderName: EditText
    private lateinit var senderEmail: EditText
    private lateinit var subscribeButton: Button
    private lateinit var mainContent : CoordinatorLayout
    private lateinit var progress: ProgressBar
    private lateinit var toolbar: Toolbar
    private lateinit var blogName : TextView
    private lateinit var  blog_detail_image : ImageView

    private val detailBundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_blog_detail)

        // Must run before any view field is touched. Those fields are lateinit, and reading one
        // earlier throws UninitializedPropertyAccessException.
        initViews()
        // Only onBlogDetailtGet reverses this swap, by showing the content and hiding the progress
        // bar.
        mainContent.hide()
        progress.show()

        collapsable_toolbarLayout.setCollapsedTitleTextColor(Color.WHITE)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationOnClickListener { onBackPressed() }

        val extras = intent.extras

        if (extras != null){
            blog_id = extras.getInt(Constants.BLOG_DETAIL)
        }

        presenter.getBlogDetail(blog_id)

        detailBundle.putInt(Constants.UNIVERSITY_SLUG, blog_id)

        // Either text field dismisses the soft keyboard when it loses focus.
        senderName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) hideKeyboard(v)
        }

        senderEmail.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) hideKeyboard(v)
        }

        subscribeButton.setOnClickListener {
            val email = senderEmail.text.toString()

            // Both fields must be non-empty. The email's format is not checked, and whitespace
            // such as a single space counts as filled.
            if (email.isNotEmpty() && senderName.text.toString().isNotEmpty()) {
                val request = EmailPoolRequest(senderName.text.toString(),senderEmail.text.toString())
                presenter.sendBlogEmail(request)
            } else {
                val title =  resources.getString(R.string.emptyFields)
                val message = resources.getString(R.string.FsCannotBeEmpty)
                val ok = resources.getString(R.string.okButton)
                showJustDismissAlertDialog(this, title, message, ok)
            }
        }

        sendStatisticsData(this, screenName = "blogDetail", eventName = "readsBlog", eventValue = "User opens Blog")
    }


    fun initViews() {
        mainContent = findViewById(R.id.container_blog_detail)
        progress = findViewById(R.id.progress_blog_detail)
        collapsable_toolbarLayout = findViewById(R.id.collapsable_toolbarLayout)
        blogContent = findViewById(R.id.blog_context)
        blogName = findViewById(R.id.blog_detail_Header)
        senderName = findViewById(R.id.edit_name_text)
        senderEmail = findViewById(R.id.edit_mail_text)
        subscribeButton = findViewById(R.id.subscribeButtonBlog)
        blog_detail_image = findViewById(R.id.blog_detail_image)
        toolbar = findViewById(R.id.toolbar_blog_detail)
    }

    fun loadImageFromUrl(imageView: ImageView, url: String?) {
        // Glide refuses to start a load for a destroyed activity, so a response that arrives after
        // the screen has closed is dropped here.
        if (!this.isDestroyed) {
            // A null thumbnail is replaced by a fixed fallback URL. If any load fails, the error
            // drawable is shown instead.
            val uri = Uri.parse(checkNullThumbnailUrl(url))
            // Holds a single CenterCrop, so the image fills the view and the overflow is cut off.
            val multi = MultiTransformation(CenterCrop())
            val options = RequestOptions()
                .transform(multi)
                .error(R.drawable.image_background)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            Glide.with(this).load(uri).apply(options).into(imageView)
        }
    }

    override fun onBlogDetailtGet(blogDetail: BlogDetail) {

        // Requires content to be non-null, since !! throws otherwise. Relative image sources in
        // the HTML resolve against a page address built from the blog's slug.
        blogContent.setHtml(blogDetail.content!!, HtmlHttpImageGetter(blogContent,"https://www.blog-site.example/blog/${blogDetail.slug}",true))
        blogName.text = blogDetail.name
        loadImageFromUrl(blog_detail_image,blogDetail.thumbnail)

        // The name event fires only when the post has a name, while the open event in onCreate
        // fires regardless.
        blogDetail.name?.let {
            sendStatisticsData(this, screenName = "seenBlogDetail", eventName = "blog_name", eventValue = it)
        }
        progress.hide()
        mainContent.show()
    }

    /**
     * Called after a 2xx reply to the sign-up. The entered fields are left as they were.
     */
    override fun onEmailSend() {

        val title =  getResources().getString(R.string.success)
        val message = getResources().getString(R.string.requestReceived)
        val ok = getResources().getString(R.string.okButton)
        showJustDismissAlertDialog(this, title, message, ok)
    }

    override fun onEmailSendFailed() {
        val title =  getResources().getString(R.string.fail)
        val message = getResources().getString(R.string.errorRequestFail)
        val ok = getResources().getString(R.string.okButton)
        showJustDismissAlertDialog(this, title, message, ok)
    }

   /**
    * Only null is replaced. An empty or malformed string passes to Uri.parse unchanged.
    */
   fun checkNullThumbnailUrl(url: String?) : String{
    return if (url == null){
        "http://www.odec.ca/projects/2014/jhav14a/error-code-18.jpeg"
    }
    else{
        url
    }
}
}
