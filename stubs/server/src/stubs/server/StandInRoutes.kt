// Stands in for the app's REST server, which can't be had here: its routes, computed from the request,
// the data set and the in-memory state (users, tokens, favourites, e-mail pool, contact messages).
package stubs.server

import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale

class StandInRoutes(private val data: StandInData, private val host: String) {

    private class User(
        val pk: Int, val email: String, val firstName: String, val lastName: String, val phone: String,
        val gender: String, val bio: String, val dateJoined: String, val password: String, var lastLogin: String? = null,
    )

    private class Favourite(val pk: Int, val user: Int, val department: Department, val order: Int, val createdAt: String)

    // All mutable state below is guarded by lock.
    private val lock = Any()
    private val users = data.users.map { User(it.pk, it.email, it.firstName, it.lastName, it.phone, it.gender, it.bio, it.dateJoined, it.password) }.toMutableList()
    private val tokens = HashMap<String, Int>() // token -> user pk
    private val favourites = mutableListOf<Favourite>()
    private val emailPool = mutableListOf<Map<String, Any>>()
    private val contacts = mutableListOf<Map<String, Any>>()
    private var nextUserPk = users.maxOf { it.pk } + 1
    private var nextFavouritePk = 1
    private var nextMessagePk = 1

    fun handle(req: Req): Reply {
        if (req.path.startsWith("/media/")) return on(req, "GET") { media(req) }
        val prefix = ApiStandIn.PREFIXES.firstOrNull { req.path.startsWith(it) } ?: notFound()
        val route = req.path.removePrefix(prefix)
        Regex("(blog|dep-favorite)/([^/]+)/").matchEntire(route)?.let { m ->
            val pk = m.groupValues[2].toIntOrNull() ?: notFound()
            return if (m.groupValues[1] == "blog") on(req, "GET") { blogDetail(pk) } else on(req, "DELETE") { deleteFavourite(req, pk) }
        }
        return when (route) {
            "province/" -> on(req, "GET") { page(req, provinces(req), 100) }
            "universities-list/" -> on(req, "GET") { page(req, universities(req), 100) }
            "departmenttype/" -> on(req, "GET") { page(req, data.departmentTypes.map(::departmentTypeJson), 100) }
            "department/" -> on(req, "GET") { page(req, departments(req).map(::departmentJson), 30) }
            "dep-favorite/" -> on(req, "POST") { addFavourite(req) }
            "dep-favorite-list/" -> on(req, "GET") { page(req, favouriteList(req).map(::favouriteJson), 30) }
            "user/login/" -> on(req, "POST") { login(req) }
            "user/register/" -> on(req, "POST") { register(req) }
            "email-pool/" -> on(req, "POST") { keep(req, listOf("name", "email"), emailPool) }
            "contact/" -> on(req, "POST") {
                keep(req, listOf("first_name", "last_name", "email", "phone_number", "school_name", "relationship_school", "message"), contacts)
            }
            "blog-category/" -> on(req, "GET") { page(req, data.blogCategories.map(::categoryJson), 20) }
            "blog/" -> on(req, "GET") { page(req, blogs(req).map { postJson(it, prefix) }, 40) }
            else -> notFound()
        }
    }

    private inline fun on(req: Req, method: String, handler: () -> Reply): Reply =
        if (req.method == method) handler() else throw ApiError(405, mapOf("detail" to "Method \"${req.method}\" not allowed."))

    /** DRF-style page of [items]: page (default 1) and page_size (default [defaultSize], at most 1000). */
    private fun page(req: Req, items: List<Any>, defaultSize: Int): Reply {
        val size = req.values("page_size")?.first()?.toIntOrNull()?.takeIf { it > 0 }?.coerceAtMost(1000) ?: defaultSize
        val pages = maxOf(1, (items.size + size - 1) / size)
        // A page value that is not a whole number falls to 0 and so is answered 404 "Invalid
        // page.". That includes "last", which DRF's PageNumberPagination accepts and answers with
        // the final page.
        val page = req.values("page")?.first()?.let { it.toIntOrNull() ?: 0 } ?: 1
        if (page !in 1..pages) throw ApiError(404, mapOf("detail" to "Invalid page."))
        return Reply(200, linkedMapOf(
            "count" to items.size,
            "next" to if (page < pages) req.urlWithPage(host, page + 1) else null,
            "previous" to if (page > 1) req.urlWithPage(host, page - 1) else null,
            "results" to items.subList((page - 1) * size, minOf(page * size, items.size)),
        ))
    }

    // --- places and departments -------------------------------------------------------------------

    /** An absent country filters nothing; every province and university is in Türkiye. */
    private fun inCountry(req: Req) = req.ints("country")?.contains(TURKIYE) ?: true

    private fun provinces(req: Req) = if (!inCountry(req)) emptyList() else
        data.provinces.map { linkedMapOf("pk" to it.pk, "name" to it.name, "slug" to it.slug, "country" to TURKIYE) }

    private fun universities(req: Req) = if (!inCountry(req)) emptyList() else
        data.universities.map { linkedMapOf("pk" to it.pk, "name" to it.name, "slug" to it.slug, "province" to it.province, "type" to it.type) }

    private fun departmentTypeJson(t: DepartmentType) =
        linkedMapOf("pk" to t.pk, "name" to t.name, "slug" to t.slug, "faculty_type_id" to t.facultyTypeId)

    private fun <T> Set<T>?.admits(value: T) = this == null || value in this

    /** Departments matching every filter sent; a repeated key is a set, an absent key or bound filters nothing. */
    private fun departments(req: Req): List<Department> {
        val provinces = req.ints("p"); val unis = req.ints("uni"); val types = req.ints("dt"); val scholarships = req.ints("s")
        val uniTypes = req.ints("ut"); val years = req.ints("y")
        val scoreTypes = req.values("tn")?.map { it.uppercase(Locale.forLanguageTag("tr")) }?.toSet()
        val lo = req.int("lo"); val ho = req.int("ho"); val lm = req.int("lm"); val hm = req.int("hm"); val fee = req.int("fee")
        return data.departments.filter { d ->
            val u = data.universityByPk.getValue(d.university)
            provinces.admits(u.province) && unis.admits(u.pk) && types.admits(d.type) && scholarships.admits(d.scholarship) &&
                uniTypes.admits(u.type) && years.admits(d.years) && scoreTypes.admits(d.scoreType) &&
                (lo == null || d.order >= lo) && (ho == null || d.order <= ho) &&
                (lm == null || d.mark >= lm) && (hm == null || d.mark <= hm) && (fee == null || d.fee <= fee)
        }.sortedWith(compareBy({ it.order }, { it.pk }))
    }

    private fun departmentJson(d: Department): Map<String, Any?> {
        val u = data.universityByPk.getValue(d.university)
        return linkedMapOf(
            "pk" to d.pk, "name" to d.name,
            "university" to linkedMapOf("pk" to u.pk, "name" to u.name, "slug" to u.slug, "province" to u.province, "type" to u.type),
            "mark" to d.mark, "quota19" to d.quota19, "order" to d.order,
            "department_type" to d.type, "score_type" to d.scoreType, "scholarship" to d.scholarship, "fee" to d.fee, "years" to d.years,
        )
    }

    // --- users ------------------------------------------------------------------------------------

    /** The user the request's "Authorization: Token <token>" belongs to, or 401. */
    private fun user(req: Req): User {
        val header = req.authorization?.trim().orEmpty()
        fun unauthorized(detail: String): Nothing = throw ApiError(401, mapOf("detail" to detail), mapOf("WWW-Authenticate" to "Token"))
        if (!header.startsWith("Token ", ignoreCase = true)) unauthorized("Authentication credentials were not provided.")
        val token = header.substring(6).trim()
        return synchronized(lock) { tokens[token]?.let { pk -> users.first { it.pk == pk } } } ?: unauthorized("Invalid token.")
    }

    /** The user's token, made on first login or registration and kept (as DRF's authtoken does). */
    private fun tokenFor(user: User): String = synchronized(lock) {
        tokens.entries.firstOrNull { it.value == user.pk }?.key
            ?: ByteArray(20).also(random::nextBytes).joinToString("") { "%02x".format(it) }.also { tokens[it] = user.pk }
    }

    private fun login(req: Req): Reply {
        val body = req.json()
        val username = body.text("username") ?: badRequest("username", BLANK)
        val password = body.text("password", trim = false) ?: badRequest("password", BLANK)
        val user = synchronized(lock) {
            users.firstOrNull { it.email.equals(username, ignoreCase = true) && it.password == password }?.also { it.lastLogin = now() }
        } ?: throw ApiError(400, mapOf("non_field_errors" to listOf("Verilen bilgilerle giriş yapılamıyor.")))
        return Reply(200, linkedMapOf("token" to tokenFor(user), "user" to userJson(user)))
    }

    private fun register(req: Req): Reply {
        val body = req.json()
        val email = body.text("email")
        val password1 = body.text("password1", trim = false)
        val password2 = body.text("password2", trim = false)
        synchronized(lock) {
            val errors = linkedMapOf<String, List<String>>()
            when {
                email == null -> errors["email"] = listOf(BLANK)
                !EMAIL.matches(email) -> errors["email"] = listOf(BAD_EMAIL)
                users.any { it.email.equals(email, ignoreCase = true) } -> errors["email"] = listOf("Bu e-posta adresiyle kayıtlı bir kullanıcı zaten var.")
            }
            when {
                password1 == null -> errors["password1"] = listOf(BLANK)
                password1.length !in 8..128 -> errors["password1"] = listOf("Şifre 8 ile 128 karakter arasında olmalıdır.")
            }
            when {
                password2 == null -> errors["password2"] = listOf(BLANK)
                password1 != null && password1 != password2 -> errors["password2"] = listOf("İki şifre alanı birbiriyle eşleşmiyor.")
            }
            if (errors.isNotEmpty()) throw ApiError(400, linkedMapOf("status" to "error", "errors" to errors))
            val user = User(nextUserPk++, email!!, "", "", body.text("phone").orEmpty(), "", "", now(), password1!!)
            users += user
            return Reply(200, linkedMapOf("status" to "success", "user" to userJson(user), "token" to tokenFor(user)))
        }
    }

    /** The user as the app's model/authentication/User.kt reads it (no password). */
    private fun userJson(u: User) = linkedMapOf(
        "pk" to u.pk, "username" to u.email, "email" to u.email, "first_name" to u.firstName, "last_name" to u.lastName,
        "profile_photo" to null, "bg_photo" to null, "gender" to u.gender, "bio" to u.bio, "phone" to u.phone, "birthday" to null,
        "date_joined" to u.dateJoined, "last_login" to (u.lastLogin ?: u.dateJoined),
        "is_active" to true, "is_approved_mail" to false, "is_graduated" to false, "is_new_coming" to false,
        "is_staff" to false, "is_student" to true, "is_superuser" to false,
        "fb_id" to null, "uni_email" to null, "user_credit" to "0", "user_device" to null,
    )

    // --- favourites -------------------------------------------------------------------------------

    private fun addFavourite(req: Req): Reply {
        val user = user(req)
        val body = req.json()
        val pk = body.int("department") ?: badRequest("department", BLANK)
        val department = data.departmentByPk[pk] ?: badRequest("department", "Geçersiz pk \"$pk\" - obje mevcut değil.")
        val order = if (body.has("order")) body.int("order") ?: badRequest("order", "Geçerli bir tam sayı girin.") else null
        synchronized(lock) {
            val mine = favourites.filter { it.user == user.pk }
            if (mine.any { it.department.pk == pk }) throw ApiError(400, mapOf("non_field_errors" to listOf("Bu bölüm zaten tercih listenizde.")))
            val favourite = Favourite(nextFavouritePk++, user.pk, department, order ?: ((mine.maxOfOrNull { it.order } ?: 0) + 1), now())
            favourites += favourite
            return Reply(201, favouriteJson(favourite))
        }
    }

    private fun deleteFavourite(req: Req, pk: Int): Reply {
        val user = user(req)
        synchronized(lock) { if (!favourites.removeIf { it.pk == pk && it.user == user.pk }) notFound() }
        return Reply(204, null)
    }

    /** The signed-in user's entries by order; a uid of another user is 403. */
    private fun favouriteList(req: Req): List<Favourite> {
        val user = user(req)
        val uid = req.int("uid")
        if (uid != null && uid != user.pk) throw ApiError(403, mapOf("detail" to "You do not have permission to perform this action."))
        return synchronized(lock) { favourites.filter { it.user == user.pk } }.sortedWith(compareBy({ it.order }, { it.pk }))
    }

    private fun favouriteJson(f: Favourite) = linkedMapOf(
        "pk" to f.pk, "department" to departmentJson(f.department), "created_at" to f.createdAt, "updated_at" to f.createdAt, "order" to f.order,
    )

    // --- e-mail pool and contact ------------------------------------------------------------------

    /** Keeps a message whose [fields] are all non-blank strings (and "email" an address): 201 with it, else 400. */
    private fun keep(req: Req, fields: List<String>, into: MutableList<Map<String, Any>>): Reply {
        val body = req.json()
        val values = fields.associateWith { body.text(it) }
        val errors = values.filterValues { it == null }.mapValues { listOf(BLANK) }.toMutableMap()
        values["email"]?.let { if (!EMAIL.matches(it)) errors["email"] = listOf(BAD_EMAIL) }
        if (errors.isNotEmpty()) throw ApiError(400, errors)
        synchronized(lock) {
            val entry: Map<String, Any> = linkedMapOf<String, Any>("pk" to nextMessagePk++).apply { values.forEach { (k, v) -> put(k, v!!) } }
            into += entry
            return Reply(201, entry)
        }
    }

    // --- blog -------------------------------------------------------------------------------------

    private fun categoryJson(c: BlogCategory) = linkedMapOf("pk" to c.pk, "name" to c.name, "icon_image" to "", "icon_class" to c.iconClass)

    /** Posts in any of the categories sent (all without the key), newest update first. */
    private fun blogs(req: Req): List<Post> {
        val categories = req.ints("categories")
        return data.posts.filter { p -> categories == null || p.categories.any { it in categories } }
            .sortedWith(compareByDescending<Post> { it.updated }.thenByDescending { it.pk })
    }

    private fun ownerJson(p: Post) = data.authorByPk.getValue(p.owner).let {
        linkedMapOf("first_name" to it.firstName, "last_name" to it.lastName, "profile_photo" to host + it.profilePhoto)
    }

    private fun postJson(p: Post, prefix: String) = linkedMapOf(
        "pk" to p.pk, "url" to "$host${prefix}blog/${p.pk}/", "name" to p.name, "slug" to p.slug, "thumbnail" to host + p.thumbnail,
        "categories" to p.categories.map { categoryJson(data.categoryByPk.getValue(it)) },
        "created_at" to p.createdAt, "updated_at" to p.updatedAt, "owner" to ownerJson(p),
    )

    private fun blogDetail(pk: Int): Reply {
        val p = data.postByPk[pk] ?: notFound()
        val categories = p.categories.map { data.categoryByPk.getValue(it) }
        val author = data.authorByPk.getValue(p.owner)
        val content = "<p><strong>${categories.first().lead}</strong></p><h2>${p.name}</h2>" +
            "<p>Bu yazıda ${categories.joinToString(" ve ") { it.name }} başlığı altında öğrencilerin en çok sorduğu soruları yanıtlıyoruz.</p>" +
            "<ul>${categories.joinToString("") { "<li>${it.name}: ${it.lead}</li>" }}</ul>" +
            "<p><em>${author.firstName} ${author.lastName}</em></p>"
        return Reply(200, linkedMapOf(
            "pk" to p.pk, "name" to p.name, "slug" to p.slug, "thumbnail" to host + p.thumbnail,
            "created_at" to p.createdAt, "updated_at" to p.updatedAt, "content" to content, "owner" to ownerJson(p),
            "categories" to categories.map(::categoryJson),
        ))
    }

    /** Thumbnails and avatars named in the data: a 1x1 PNG each. */
    private fun media(req: Req): Reply =
        if (data.posts.any { it.thumbnail == req.path } || data.authors.any { it.profilePhoto == req.path }) Reply(200, PNG, "image/png")
        else notFound()

    private companion object {
        const val BLANK = "Bu alan boş bırakılamaz."
        const val BAD_EMAIL = "Geçerli bir e-posta adresi girin."
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]{2,}")
        val random = SecureRandom()
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        fun now(): String = STAMP.format(OffsetDateTime.now(ZoneOffset.ofHours(3)))
    }
}
