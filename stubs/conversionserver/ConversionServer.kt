// Stand-in for the PDF conversion server the compress and PDF-to-Word screens talk to, which is
// not served: a small HTTPS server on 127.0.0.1 that answers the calls of ClientRequest and does
// the work itself (compress: iText re-writes the PDF with full compression; convert: pdfbox reads
// the text, POI writes it into a .docx).
//
// Its certificate is made at each start (keytool, CN and SAN localhost) and trusted only by a JVM
// that is pointed at the truststore it writes:
//   from a test:  val server = ConversionServer.start(8443, File(tmp, "server.p12"))
//                 server.writeTruststore(File(tmp, "trust.p12"))
//                 System.setProperty("javax.net.ssl.trustStore", File(tmp, "trust.p12").path)
//                 System.setProperty("javax.net.ssl.trustStorePassword", ConversionServer.STORE_PASSWORD)
//                 ... server.stop()
//   standalone:   java -cp target/classes:<dependency classpath> conversionserver.ConversionServer [port] [truststore]
//                 (port 8443 by default, the app's R.string.baseurl; truststore
//                 conversionserver-truststore.p12 by default), then run the app's JVM with
//                 -Djavax.net.ssl.trustStore=<truststore> -Djavax.net.ssl.trustStorePassword=conversion
// Under Robolectric it may be started in @BeforeClass or inside a test, with Conscrypt on or off.
package conversionserver

import com.google.gson.Gson
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfStream
import com.itextpdf.text.pdf.PdfWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.usermodel.XWPFDocument

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class ConversionServer private constructor(
    private val server: HttpsServer,
    private val executor: ExecutorService,
    private val keystore: File,
    private val workDir: File
) {
    private class Task(val dir: File, val token: String) {
        val uploads = ConcurrentHashMap<String, File>()
        @Volatile
        var output: File? = null
    }

    private class Part(val filename: String?, val data: ByteArray)

    private class HttpError(val code: Int, message: String) : Exception(message)

    private val tasks = ConcurrentHashMap<String, Task>()
    private val gson = Gson()

    val port: Int get() = server.address.port

    /** Writes a PKCS12 truststore (password [STORE_PASSWORD]) holding this run's certificate. */
    fun writeTruststore(truststore: File) {
        val trust = KeyStore.getInstance("PKCS12")
        trust.load(null, null)
        trust.setCertificateEntry(ALIAS, loadKeystore(keystore).getCertificate(ALIAS))
        truststore.outputStream().use { trust.store(it, STORE_PASSWORD.toCharArray()) }
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        workDir.deleteRecursively()
    }

    private fun route(path: String, method: String, handler: (HttpExchange) -> Any) {
        server.createContext(path) { exchange ->
            try {
                if (exchange.requestMethod != method) throw HttpError(405, "Use $method")
                val reply = handler(exchange)
                if (reply is File) {
                    exchange.responseHeaders.add("Content-Type", contentTypeOf(reply))
                    exchange.responseHeaders.add("Content-Disposition", "attachment; filename=\"${reply.name}\"")
                    exchange.sendResponseHeaders(200, reply.length())
                    exchange.responseBody.use { out -> reply.inputStream().use { it.copyTo(out) } }
                } else {
                    sendJson(exchange, 200, reply)
                }
            } catch (e: HttpError) {
                sendJson(exchange, e.code, mapOf("error" to e.message))
            } catch (e: Exception) {
                sendJson(exchange, 500, mapOf("error" to e.toString()))
            } finally {
                exchange.close()
            }
        }
    }

    private fun sendJson(exchange: HttpExchange, code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun registerRoutes() {
        route("/v1/start", "GET") { exchange ->
            val id = UUID.randomUUID().toString()
            val task = Task(File(workDir, id).apply { mkdirs() }, UUID.randomUUID().toString())
            tasks[id] = task
            exchange.responseHeaders.add("Token", task.token)
            mapOf("server" to "localhost:$port", "task" to id)
        }

        route("/v1/upload", "POST") { exchange ->
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            if (!contentType.startsWith("multipart/form-data")) throw HttpError(400, "Expected multipart/form-data")
            val boundary = contentType.substringAfter("boundary=").substringBefore(';').trim('"', ' ')
            val parts = parseMultipart(exchange.requestBody.readBytes(), boundary)
            val task = authorizedTask(exchange, parts["task"]?.let { String(it.data) })
            val file = parts["file"] ?: throw HttpError(400, "Missing file part")
            val serverFilename = UUID.randomUUID().toString() + "." + (file.filename ?: "upload").substringAfterLast('.', "bin")
            val stored = File(task.dir, serverFilename)
            stored.writeBytes(file.data)
            task.uploads[serverFilename] = stored
            mapOf("server_filename" to serverFilename)
        }

        route("/v1/process", "POST") { exchange ->
            val fields = parseForm(String(exchange.requestBody.readBytes()))
            val task = authorizedTask(exchange, fields["task"])
            val serverFilename = fields["server_filename"] ?: throw HttpError(400, "Missing server_filename")
            val input = task.uploads[serverFilename] ?: throw HttpError(404, "No uploaded file $serverFilename")
            val filename = fields["filename"] ?: input.name
            val outDir = File(task.dir, "output").apply { mkdirs() }
            val output = when (fields["tool"]) {
                "compress" -> File(outDir, (fields["output_filename"] ?: filename.substringBeforeLast('.')) + ".pdf")
                    .also { compress(input, it) }
                "pdfoffice" -> {
                    if (fields["convert_to"] != "docx") throw HttpError(400, "Unsupported convert_to ${fields["convert_to"]}")
                    File(outDir, filename.substringBeforeLast('.') + ".docx").also { convertToDocx(input, it) }
                }
                else -> throw HttpError(400, "Unknown tool ${fields["tool"]}")
            }
            task.output = output
            mapOf(
                "status" to "TaskSuccess",
                "download_filename" to output.name,
                "filesize" to input.length(),
                "output_filesize" to output.length()
            )
        }

        route("/v1/download/", "GET") { exchange ->
            val id = exchange.requestURI.path.removePrefix("/v1/download/")
            val task = tasks[id] ?: throw HttpError(404, "Unknown task $id")
            task.output ?: throw HttpError(404, "Task $id has no result yet")
        }
    }

    private fun authorizedTask(exchange: HttpExchange, id: String?): Task {
        val task = tasks[id ?: throw HttpError(400, "Missing task")] ?: throw HttpError(404, "Unknown task $id")
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer ${task.token}") {
            throw HttpError(401, "Missing or wrong token for task $id")
        }
        return task
    }

    companion object {
        const val DEFAULT_PORT = 8443
        const val STORE_PASSWORD = "conversion"
        private const val ALIAS = "conversionserver"

        /**
         * Makes a new self-signed certificate in [keystore] (replacing the file) and serves on
         * 127.0.0.1:[port]; port 0 picks a free one.
         */
        @JvmStatic
        fun start(port: Int = DEFAULT_PORT, keystore: File): ConversionServer {
            makeKeystore(keystore)
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(loadKeystore(keystore), STORE_PASSWORD.toCharArray()) }.keyManagers
            // The first provider's TLS: Conscrypt once Robolectric has put it first, else the JDK's.
            val ssl = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
            // Makes the JDK's TLS set up its curve tables now, while its own EC code still answers:
            // set up later, after Robolectric puts Conscrypt first, they fail for the whole JVM.
            ssl.createSSLEngine()
            val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            https.httpsConfigurator = HttpsConfigurator(ssl)
            val executor = Executors.newCachedThreadPool()
            https.executor = executor
            val server = ConversionServer(https, executor, keystore, Files.createTempDirectory("conversionserver").toFile())
            server.registerRoutes()
            https.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: DEFAULT_PORT
            val truststore = File(args.getOrNull(1) ?: "conversionserver-truststore.p12").absoluteFile
            val keystore = File(Files.createTempDirectory("conversionserver-key").toFile(), "server.p12")
            val server = start(port, keystore)
            server.writeTruststore(truststore)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("Conversion server on https://localhost:${server.port}/")
            println("Trust it with -Djavax.net.ssl.trustStore=$truststore -Djavax.net.ssl.trustStorePassword=$STORE_PASSWORD")
        }

        private fun makeKeystore(keystore: File) {
            keystore.delete()
            keystore.absoluteFile.parentFile.mkdirs()
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(
                keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keystore.absolutePath,
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD, "-noprompt"
            ).redirectErrorStream(true).start()
            val log = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException("keytool failed: $log")
        }

        private fun loadKeystore(keystore: File): KeyStore =
            KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, STORE_PASSWORD.toCharArray()) } }

        private fun contentTypeOf(file: File) = when (file.extension) {
            "pdf" -> "application/pdf"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            else -> "application/octet-stream"
        }

        private fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }
            .associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }

        private fun parseMultipart(body: ByteArray, boundary: String): Map<String, Part> {
            val parts = HashMap<String, Part>()
            val delimiter = "--$boundary".toByteArray()
            val nextDelimiter = "\r\n--$boundary".toByteArray()
            var pos = indexOf(body, delimiter, 0)
            if (pos < 0) throw HttpError(400, "Malformed multipart body")
            pos += delimiter.size
            // Each part is "\r\n<headers>\r\n\r\n<data>" before the next delimiter; "--" ends the body.
            while (pos + 2 <= body.size && !(body[pos] == '-'.code.toByte() && body[pos + 1] == '-'.code.toByte())) {
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), pos)
                if (headerEnd < 0) throw HttpError(400, "Malformed multipart body")
                val headers = String(body, pos, headerEnd - pos)
                val dataEnd = indexOf(body, nextDelimiter, headerEnd + 4)
                if (dataEnd < 0) throw HttpError(400, "Malformed multipart body")
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val filename = Regex("""\bfilename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                if (name != null) parts[name] = Part(filename, body.copyOfRange(headerEnd + 4, dataEnd))
                pos = dataEnd + nextDelimiter.size
            }
            return parts
        }

        private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            val first = pattern[0]
            var i = from
            val last = data.size - pattern.size
            while (i <= last) {
                if (data[i] == first) {
                    var j = 1
                    while (j < pattern.size && data[i + j] == pattern[j]) j++
                    if (j == pattern.size) return i
                }
                i++
            }
            return -1
        }

        /** Writes the PDF again with compressed page contents, object streams and a compressed xref. */
        private fun compress(input: File, output: File) {
            val reader = PdfReader(input.absolutePath)
            try {
                for (page in 1..reader.numberOfPages) {
                    reader.setPageContent(page, reader.getPageContent(page), PdfStream.BEST_COMPRESSION)
                }
                reader.removeUnusedObjects()
                output.outputStream().use { out ->
                    val stamper = PdfStamper(reader, out, PdfWriter.VERSION_1_5)
                    stamper.writer.compressionLevel = PdfStream.BEST_COMPRESSION
                    stamper.setFullCompression()
                    stamper.close()
                }
            } catch (e: Exception) {
                output.delete()
                throw e
            } finally {
                reader.close()
            }
        }

        /** One paragraph per text line, each PDF page starting on a new page. */
        private fun convertToDocx(input: File, output: File) {
            PDDocument.load(input).use { pdf ->
                XWPFDocument().use { docx ->
                    val stripper = PDFTextStripper()
                    for (page in 1..pdf.numberOfPages) {
                        stripper.startPage = page
                        stripper.endPage = page
                        val lines = stripper.getText(pdf).trimEnd().lines()
                        lines.forEachIndexed { index, line ->
                            val paragraph = docx.createParagraph()
                            if (page > 1 && index == 0) paragraph.isPageBreak = true
                            paragraph.createRun().setText(line)
                        }
                    }
                    output.outputStream().use { docx.write(it) }
                }
            }
        }
    }
}
