/*
 * Holds a user id and a title, with no parceling support.
 */
package az.reseptron.patient.model.pojo

data class FakePost(
    val userId: Int,

    val title: String
)
