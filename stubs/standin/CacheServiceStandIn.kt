// Stand-in for the cache service's Query API: not the real service, which is not rebuilt here.
// An HTTP server on loopback (the JDK's com.sun.net.httpserver) that keeps a few users and user
// groups in memory and answers ModifyUser and ModifyUserGroup from them, in the service's XML.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Serves on [port] of the loopback address (0 takes any free port) until closed.
 */
public class CacheServiceStandIn(port: Int = 0) : AutoCloseable {
    private class User(val userId: String, val userName: String, var accessString: String, var authenticationType: String, var passwordCount: Int) {
        var status = "active"
    }

    private class UserGroup(val userGroupId: String, val userIds: List<String>, val replicationGroups: List<String>) {
        var status = "active"
        val userIdsToAdd = mutableListOf<String>()
        val userIdsToRemove = mutableListOf<String>()
    }

    private class Fault(val status: Int, val code: String, message: String) : Exception(message)

    private val users = listOf(
        User("alice", "alice", "on ~* +@all", "password", 1),
        User("bob", "bob", "on ~cache:* +@read", "password", 1),
        User("carol", "carol", "on ~* +@read", "no-password", 0),
    ).associateBy { it.userId }
    private val groups = listOf(UserGroup("app-group", listOf("alice", "bob"), listOf("app-cache"))).associateBy { it.userGroupId }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { handle(it) }
        start()
    }

    /**
     * The URL a client sends its requests to.
     */
    public val endpointUrl: String = "http://${server.address.hostString}:${server.address.port}"

    /**
     * The form body of the last request, as the client sent it.
     */
    @Volatile
    public var lastBody: String = ""
        private set

    /**
     * The headers of the last request; names are matched without regard to case.
     */
    @Volatile
    public var lastHeaders: Map<String, List<String>> = emptyMap()
        private set

    override fun close() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        lastBody = exchange.requestBody.readBytes().decodeToString()
        // Nothing in the headers is checked, so an unsigned request is answered like any other,
        // unlike the real service, which rejects requests without a valid signature.
        lastHeaders = exchange.requestHeaders
        val form = lastBody.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        val requestId = UUID.randomUUID().toString()
        val (status, xml) = try {
            val action = form["Action"]
            val result = synchronized(this) {
                when (action) {
                    "ModifyUser" -> modifyUser(form)
                    "ModifyUserGroup" -> modifyUserGroup(form)
                    else -> throw Fault(400, "InvalidAction", "The action $action is not valid for this service.")
                }
            }
            200 to "<${action}Response xmlns=\"http://elasticache.amazonaws.com/doc/2015-02-02/\"><${action}Result>$result</${action}Result>" +
                "<ResponseMetadata><RequestId>$requestId</RequestId></ResponseMetadata></${action}Response>"
        } catch (fault: Fault) {
            fault.status to "<ErrorResponse xmlns=\"http://elasticache.amazonaws.com/doc/2015-02-02/\"><Error><Type>Sender</Type>" +
                "<Code>${fault.code}</Code><Message>${escape(fault.message!!)}</Message></Error><RequestId>$requestId</RequestId></ErrorResponse>"
        }
        val bytes = xml.toByteArray()
        exchange.responseHeaders["Content-Type"] = "text/xml"
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun modifyUser(form: Map<String, String>): String {
        val userId = form["UserId"] ?: throw Fault(400, "InvalidParameterValue", "The parameter UserId must be provided.")
        val user = users[userId] ?: throw Fault(404, "UserNotFound", "User $userId not found.")
        val passwords = list(form, "Passwords")
        val noPasswordRequired = form["NoPasswordRequired"] == "true"
        if (passwords.isNotEmpty() && noPasswordRequired) {
            throw Fault(400, "InvalidParameterCombination", "Passwords cannot be given when NoPasswordRequired is true.")
        }
        form["AccessString"]?.let { user.accessString = it }
        form["AppendAccessString"]?.let { user.accessString += " $it" }
        if (passwords.isNotEmpty()) {
            user.authenticationType = "password"
            user.passwordCount = passwords.size
        }
        if (noPasswordRequired) {
            user.authenticationType = "no-password"
            user.passwordCount = 0
        }
        // The user stays modifying for the life of the server, although its changes are already
        // applied. The real service moves a user back to active once the change completes.
        user.status = "modifying"
        val userGroupIds = groups.values.filter { user.userId in it.userIds }.map { it.userGroupId }
        return "<UserId>${user.userId}</UserId><UserName>${user.userName}</UserName><Status>${user.status}</Status>" +
            "<Engine>redis</Engine><MinimumEngineVersion>6.0</MinimumEngineVersion><AccessString>${escape(user.accessString)}</AccessString>" +
            "<UserGroupIds>${members(userGroupIds)}</UserGroupIds>" +
            "<Authentication><Type>${user.authenticationType}</Type><PasswordCount>${user.passwordCount}</PasswordCount></Authentication>" +
            "<ARN>arn:stand-in:user:${user.userId}</ARN>"
    }

    private fun modifyUserGroup(form: Map<String, String>): String {
        val userGroupId = form["UserGroupId"] ?: throw Fault(400, "InvalidParameterValue", "The parameter UserGroupId must be provided.")
        val group = groups[userGroupId] ?: throw Fault(404, "UserGroupNotFound", "User group $userGroupId not found.")
        val toAdd = list(form, "UserIdsToAdd")
        val toRemove = list(form, "UserIdsToRemove")
        (toAdd + toRemove).firstOrNull { it !in users }?.let { throw Fault(404, "UserNotFound", "User $it not found.") }
        // Pending additions and removals only pile up and userIds never changes, so a later
        // ModifyUserGroup still reports the earlier pending changes. The real service applies them
        // and clears them as the group returns to active.
        group.userIdsToAdd += toAdd
        group.userIdsToRemove += toRemove
        group.status = "modifying"
        return "<UserGroupId>${group.userGroupId}</UserGroupId><Status>${group.status}</Status><Engine>redis</Engine>" +
            "<UserIds>${members(group.userIds)}</UserIds><MinimumEngineVersion>6.0</MinimumEngineVersion>" +
            "<PendingChanges><UserIdsToRemove>${members(group.userIdsToRemove)}</UserIdsToRemove>" +
            "<UserIdsToAdd>${members(group.userIdsToAdd)}</UserIdsToAdd></PendingChanges>" +
            "<ReplicationGroups>${members(group.replicationGroups)}</ReplicationGroups><ARN>arn:stand-in:usergroup:${group.userGroupId}</ARN>"
    }

    /**
     * The values of Name.member.1, Name.member.2 … in the order of their numbers.
     */
    private fun list(form: Map<String, String>, name: String): List<String> =
        form.filterKeys { it.startsWith("$name.member.") }.toList().sortedBy { it.first.substringAfterLast('.').toInt() }.map { it.second }

    private fun members(values: List<String>): String = values.joinToString("") { "<member>${escape(it)}</member>" }

    private fun escape(text: String): String = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
