package v8

/** Marks a page that hosts a web view (the workstand's web tab). */
interface WebViewHost
