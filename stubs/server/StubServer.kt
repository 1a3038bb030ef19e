// Stands in for the app's backend, which can't be had here: a small HTTP server (JDK HttpServer and
// Gson) that serves every ApiService endpoint under /<APP_NAME>/, the banner list, the banner images
// and the channels' HLS streams, over in-memory state seeded from seed.json beside this file.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.banners.BannerEntity
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.device.ShortDeviceEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.remote.service.ServiceFactory.APP_NAME
import java.io.File
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID

class Account(val id: String, val email: String, val password: String, val nick: String, val playlists: List<String>) {
    var profileId: String? = null
}

class Playlist(val id: String, val name: String, val address: String, val devices: MutableList<String>, val items: List<PlaylistItemEntity>)

class Seed(val accounts: MutableList<Account>, val profiles: List<ProfileEntity>, val playlists: List<Playlist>, val banners: List<BannerEntity>)

private class Failed(val code: String) : Exception(code)

class StubServer(port: Int, private val dir: File = File("stubs/server")) {
    private val gson = Gson()
    private val seed = gson.fromJson(File(dir, "seed.json").readText(), Seed::class.java)
    private val tokens = mutableMapOf<String, Account>()
    private val devices = mutableMapOf<String, DeviceEntity>()
    private val favorites = mutableMapOf<String, MutableList<PlaylistItemEntity>>()
    private val recently = mutableMapOf<String, MutableList<PlaylistItemEntity>>()
    private val streams = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Passwords "mailed" by registration and restore, by email. */
    val mails = mutableMapOf<String, String>()
    val port: Int get() = server.address.port
    val baseUrl get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { x -> synchronized(this) { handle(x) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Every request under /stream/, as path?query, in order. */
    fun streamRequests(): List<String> = synchronized(this) { streams.toList() }

    private fun handle(x: HttpExchange) {
        val s = x.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        val host = "http://" + x.requestHeaders.getFirst("Host")
        try {
            when {
                s.firstOrNull() == "stream" -> {
                    streams += x.requestURI.toString()
                    if (s.last().endsWith(".m3u8")) {
                        send(x, 200, "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\n" +
                                s.last().removeSuffix(".m3u8") + ".ts\n#EXT-X-ENDLIST\n", "application/vnd.apple.mpegurl")
                    } else {
                        // MPEG-TS null packets: a segment that holds no media
                        send(x, 200, ByteArray(1880) { when (it % 188) { 0 -> 0x47; 1 -> 0x1F; 3 -> 0x10; else -> -1 }.toByte() }, "video/mp2t")
                    }
                }
                s.firstOrNull() == "img" -> send(x, 200, File(dir, "img/" + s.last()).readBytes(), "image/png")
                s == listOf("AppInfo", "api", "banners", APP_NAME) ->
                    json(x, mapOf("result" to seed.banners.map { it.copy(large = host + it.large, mini = host + it.mini) }))
                s.firstOrNull() == APP_NAME -> api(x, x.requestMethod, s.drop(1), host)
                else -> send(x, 404, "not found", "text/plain")
            }
        } catch (e: Exception) {
            json(x, mapOf("error" to mapOf("code" to ((e as? Failed)?.code ?: e.toString()))), 400)
        }
    }

    private fun api(x: HttpExchange, method: String, r: List<String>, host: String) {
        val header = { name: String -> x.requestHeaders.getFirst(name) ?: "" }
        val body = { x.requestBody.reader().readText() }
        val data = { v: Any -> json(x, mapOf("object" to mapOf("result" to v))) }
        val email = header("email")
        val known = seed.accounts.find { it.email == email }
        if (r == listOf("auth", "login") && method in listOf("POST", "PATCH", "PUT")) {
            val secret = if (method == "POST") known?.password ?: throw Failed("not_auth") else "REGISTRATION_SECRET_PLACEHOLDER"
            if (header("hash") != hash(listOf("app", "email", "time").mapNotNull { x.requestHeaders.getFirst(it) }.joinToString("") + secret)) {
                throw Failed("not_auth")
            }
            when (method) {
                "POST" -> {
                    val token = UUID.randomUUID().toString()
                    tokens[token] = known!!
                    x.responseHeaders.add("token", token)
                    data(true)
                }
                "PATCH" -> {
                    if (known != null) throw Failed("dublicate_email")
                    seed.accounts += Account("a" + (seed.accounts.size + 1), email, UUID.randomUUID().toString().take(8), email.substringBefore('@'), emptyList())
                    mail(email, seed.accounts.last().password)
                    json(x, mapOf("object" to true))
                }
                else -> {
                    mail(email, (known ?: throw Failed("not_auth")).password)
                    json(x, mapOf("object" to true))
                }
            }
            return
        }
        val id = r.lastOrNull() ?: ""
        val account = tokens[header("token")] ?: throw Failed(if (header("token").isEmpty()) "not_auth" else "token_error")
        val playlists = seed.playlists.filter { it.id in account.playlists }
        val profile = { profileId: String -> seed.profiles.find { it.id == profileId } ?: throw Failed("error_update_object") }
        val items = { map: MutableMap<String, MutableList<PlaylistItemEntity>>, profileId: String -> map.getOrPut(account.id + "/" + profileId) { mutableListOf() } }
        val link = { deviceId: String -> playlists.forEach { if (deviceId !in it.devices) it.devices += deviceId } }
        val linked = { p: Playlist -> p.devices.map { ShortDeviceEntity(it, devices[it]?.name) } }
        when (method + " " + r.joinToString("/")) {
            "GET auth/login" -> data(AccountEntity(account.id, account.nick, null))
            "DELETE auth/login" -> data(tokens.remove(header("token")) != null)
            "GET profiles" -> data(seed.profiles)
            "GET current/profiles" -> data(profile(account.profileId ?: seed.profiles.first().id))
            "POST current/profiles" -> {
                account.profileId = profile(gson.fromJson(body(), Map::class.java)["profileId"].toString()).id
                data(true)
            }
            "POST device" -> {
                val deviceId = "d" + (devices.size + 1)
                devices[deviceId] = gson.fromJson(body(), DeviceEntity::class.java).copy(id = deviceId)
                link(deviceId)
                data(devices[deviceId]!!)
            }
            "GET device/$id" -> data(devices[id] ?: throw Failed("not_found"))
            "PATCH device/$id" -> {
                if (id !in devices) throw Failed("error_update_object")
                devices[id] = gson.fromJson(body(), DeviceEntity::class.java).copy(id = id)
                link(id)
                data(true)
            }
            "GET playlist" -> data(playlists.map { ShortPlaylistEntity(it.id, it.name, it.address, it.items.size, linked(it)) })
            "GET playlist/$id" -> {
                val p = playlists.find { it.id == id } ?: throw Failed("not_found")
                data(PlaylistEntity(p.id, p.name, p.address, linked(p), p.items.map { it.copy(url = "$host/stream/${it.uid}.m3u8") }))
            }
            "GET favorite/$id", "GET recently/$id" -> data(items(if (r[0] == "favorite") favorites else recently, id))
            "POST favorite/$id", "POST recently/$id" -> {
                val item = gson.fromJson(body(), PlaylistItemEntity::class.java)
                items(if (r[0] == "favorite") favorites else recently, id).apply { removeAll { it.uid == item.uid } }.add(item)
                data(true)
            }
            "DELETE favorite/${r.getOrNull(1)}/$id" -> data(items(favorites, r[1]).removeAll { it.uid == id })
            "DELETE recently" -> data(recently.keys.removeAll { it.startsWith(account.id + "/") })
            else -> send(x, 404, "not found", "text/plain")
        }
    }

    private fun mail(email: String, password: String) {
        mails[email] = password
        println("mail to $email: password $password")
    }

    private fun hash(s: String) = BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.toByteArray())).toString(16).padStart(64, '0')

    private fun json(x: HttpExchange, value: Any, status: Int = 200) = send(x, status, gson.toJson(value), "application/json")

    private fun send(x: HttpExchange, status: Int, body: String, type: String) = send(x, status, body.toByteArray(), type)

    private fun send(x: HttpExchange, status: Int, body: ByteArray, type: String) {
        x.responseHeaders.add("Content-Type", type)
        x.sendResponseHeaders(status, body.size.toLong())
        x.responseBody.use { it.write(body) }
    }

    companion object {
        /** Starts a server on the port (0: a free one), seeded afresh. */
        fun start(port: Int = 0) = StubServer(port)

        @JvmStatic
        fun main(args: Array<String>) {
            println("Stub server on " + start(args.firstOrNull()?.toInt() ?: 8080).baseUrl)
        }
    }
}
