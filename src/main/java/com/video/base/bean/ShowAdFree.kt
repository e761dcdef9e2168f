package com.video.base.bean

/**
 * The ad-free signal of the detail page. Observers act on its arrival only and read no field.
 */
class ShowAdFree
