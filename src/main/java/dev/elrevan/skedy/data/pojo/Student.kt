/*
 * Student profile whose fields are all mutable strings starting empty, filled in after
 * construction; getName reports the group, and toString leaves out university and url.
 */
package dev.elrevan.skedy.data.pojo

class Student : User() {
    var institution: String = ""
    var institutionId: String = ""
    var faculty: String = ""
    var facultyId: String = ""
    var course: String = ""
    var courseId: String = ""
    var group: String = ""
    var groupId: String = ""
    var university: String = ""
    var url: String = ""

    /**
     * The group, not a personal name, is what User.getName yields for a student.
     */
    override fun getName(): String = group

    override fun toString(): String {
        return "Student(institution='$institution', " +
                "institutionId='$institutionId', " +
                "faculty='$faculty', facultyId='$facultyId', " +
                "course='$course', courseId='$courseId', " +
                "group='$group', groupId='$groupId')"
    }


}
