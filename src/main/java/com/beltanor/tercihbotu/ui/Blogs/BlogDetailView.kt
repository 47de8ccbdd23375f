/*
 * Callbacks through which the presenter hands fetch and sign-up results to the screen.
 */
package com.beltanor.tercihbotu.ui.Blogs

import com.beltanor.tercihbotu.model.Blog.BlogDetail

interface BlogDetailView {
    fun onBlogDetailtGet(blogDetail: BlogDetail)
    fun onEmailSend()
    fun onEmailSendFailed()
}
