// Stands in for ExoPlayer's OkHttp extension (not served): hands on to the HTTP data source that
// ExoPlayer's core serves, with the given client's timeouts and the user agent.
package com.google.android.exoplayer2.ext.okhttp

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.OkHttpClient

class OkHttpDataSourceFactory(client: OkHttpClient, userAgent: String) : HttpDataSource.Factory by DefaultHttpDataSource.Factory()
    .setUserAgent(userAgent)
    .setConnectTimeoutMs(client.connectTimeoutMillis())
    .setReadTimeoutMs(client.readTimeoutMillis())
