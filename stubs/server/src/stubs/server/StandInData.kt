// Stands in for the app's REST server, which can't be had here: the data set the stand-in serves.
// The JSON files live in stubs/server/data/stubdata/ and are read from the classpath as /stubdata/<name>.
package stubs.server

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.time.OffsetDateTime

/** Türkiye's country pk on the real server; provinces and universities belong to it. */
const val TURKIYE = 212

data class Province(val pk: Int, val name: String, val slug: String)

/** type: 1 state ("devlet"), 2 foundation ("vakıf"). */
data class University(val pk: Int, val name: String, val slug: String, val province: Int, val type: Int)

data class DepartmentType(val pk: Int, val name: String, val slug: String, val facultyTypeId: Int)

/**
 * scoreType: TYT, SAY, EA, SÖZ or DİL. scholarship: the app's pks 1..7 (25 %, 50 %, 75 %, 100 %,
 * 0 % off, state, evening education "İÖ"). fee: yearly fee in TL, 0 at state universities.
 */
data class Department(
    val pk: Int, val name: String, val university: Int, val type: Int, val scoreType: String,
    val scholarship: Int, val fee: Int, val years: Int, val mark: Double, val quota19: Int, val order: Int,
)

/** lead: the opening sentence of the generated content of posts in this category. */
data class BlogCategory(val pk: Int, val name: String, val iconClass: String, val lead: String)

/** profilePhoto: a path on this server. */
data class Author(val pk: Int, val firstName: String, val lastName: String, val profilePhoto: String)

/** thumbnail: a path on this server; owner: an Author pk; times as ISO-8601 with offset. */
data class Post(
    val pk: Int, val name: String, val slug: String, val thumbnail: String, val categories: List<Int>,
    val owner: Int, val createdAt: String, val updatedAt: String,
) {
    val updated: OffsetDateTime get() = OffsetDateTime.parse(updatedAt)
}

/** A signed-up user of the data set (password kept as typed: a stand-in, not a real account store). */
data class SeedUser(
    val pk: Int, val email: String, val firstName: String, val lastName: String, val phone: String,
    val gender: String, val bio: String, val dateJoined: String, val password: String,
)

class StandInData(
    val provinces: List<Province>,
    val universities: List<University>,
    val departmentTypes: List<DepartmentType>,
    val departments: List<Department>,
    val blogCategories: List<BlogCategory>,
    val authors: List<Author>,
    val posts: List<Post>,
    val users: List<SeedUser>,
) {
    val universityByPk = universities.associateBy { it.pk }
    val departmentByPk = departments.associateBy { it.pk }
    val categoryByPk = blogCategories.associateBy { it.pk }
    val authorByPk = authors.associateBy { it.pk }
    val postByPk = posts.associateBy { it.pk }

    init {
        val provincePks = provinces.map { it.pk }.toSet()
        check(universities.all { it.province in provincePks && it.type in 1..2 }) { "university with unknown province/type" }
        check(departments.all { it.university in universityByPk && departmentTypes.any { t -> t.pk == it.type } }) { "department with unknown university/type" }
        check(posts.all { it.owner in authorByPk && it.categories.all { c -> c in categoryByPk } }) { "post with unknown owner/category" }
    }

    companion object {
        private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        private inline fun <reified T> read(name: String): List<T> {
            val stream = StandInData::class.java.getResourceAsStream("/stubdata/$name")
                ?: error("/stubdata/$name is not on the classpath: stubs/server/data must be a (test) resource root")
            return InputStreamReader(stream, Charsets.UTF_8).use { gson.fromJson<List<T>>(it, TypeToken.getParameterized(List::class.java, T::class.java).type) }
        }

        fun load() = StandInData(
            read("provinces.json"), read("universities.json"), read("department_types.json"),
            read("departments.json"), read("blog_categories.json"), read("blog_authors.json"),
            read("blog_posts.json"), read("users.json"),
        )
    }
}
