package com.privira.ruiyun.mvi.credit.adapter

import com.wuhanyixing.ruiyun.R

/** The same footer under one user's publicity detail list. */
class IntegralPublishDetailFooterAdapter :
    IntegralPublishFooterAdapter(R.layout.item_footer_integral_detail_publish)
