// Run by gmavenplus-plugin (goal "execute", phase generate-sources) -- see pom.xml.
//
// 0. src/main/java is mirrored into target/app-src (the build's source directory) without the
//    files that the pom's build.excludedSources property lists; stubs/android is added as a
//    source root.
// 1. Every resolved dependency of type "aar" is unpacked to target/aars/<groupId>/<artifactId>-<version>/.
//    Its classes.jar then replaces the .aar as the artifact's file and the artifact gets the "jar"
//    handler, so javac, kotlinc and surefire put classes.jar on their classpaths (the Maven
//    artifact objects are shared by all later mojos of this build). Jars under the AAR's libs/
//    are added as extra artifacts of the same scope.
// 2. Debian's aapt compiles src/main/res together with the res/ of every non-test AAR
//    (app first = highest priority), generates R.java for the app and, via --extra-packages,
//    for every library package, and writes target/app-resources.ap_ (manifest + resources.arsc
//    + compiled res) which Robolectric loads through com/android/tools/test_config.properties.
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

File basedir = project.basedir
File target = new File(project.build.directory)

// ---- source mirror ----------------------------------------------------------------------------
Set<String> excludedSources = project.properties.getProperty('build.excludedSources', '')
        .split('\\s+')*.trim().findAll { it } as Set
File mainJava = new File(basedir, 'src/main/java')
File appSrc = new File(target, 'app-src')
appSrc.deleteDir()
mainJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = mainJava.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    if (rel in excludedSources) return
    File copy = new File(appSrc, rel)
    copy.parentFile.mkdirs()
    Files.copy(f.toPath(), copy.toPath())
}
project.addCompileSourceRoot(new File(basedir, 'stubs/android').path)
File aarRoot = new File(target, 'aars')
def props = project.properties
String aapt = props.getProperty('aapt.executable', 'aapt')
String frameworkRes = props.getProperty('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')
// AARs whose res/ must not be compiled (classes.jar still goes on the classpath), as a comma
// separated list of groupId or groupId:artifactId, e.g. "com.android.support" (old support
// library resources clash with AndroidX ones in aapt).
Set<String> resExcludes = props.getProperty('aar.resExcludes', '').split(',')*.trim().findAll { it } as Set

// aapt v1 (Debian, Android 10) rejects a few things that aapt2 accepts in AAR res/values*:
//  - <id name="x"/>                          -> <item type="id" name="x"/>
//  - <attr name="android:foo" format="..."/>  -> <attr name="android:foo"/>  (format on a framework attr)
void fixValuesForAapt1(File resDir) {
    resDir.eachDir { d ->
        if (!d.name.startsWith('values')) return
        d.eachFileMatch(~/.*\.xml/) { f ->
            String text = f.getText('UTF-8')
            String fixed = text.replaceAll(/<id(\s+name="[^"]*"\s*)\/>/, '<item type="id"$1/>')
            fixed = fixed.replaceAll(/<attr\b[^>]*name="android:[^"]*"[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
            if (fixed != text) f.write(fixed, 'UTF-8')
        }
    }
}
String UNPACK_VERSION = 'v2'   // bump when fixValuesForAapt1 changes

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

List<File> libResDirs = []
List<File> libAssetDirs = []
Set<String> libPackages = new LinkedHashSet<>()
Set extraArtifacts = new LinkedHashSet()

for (a in project.artifacts) {
    if (a.type != 'aar' || a.file == null || a.file.name == 'classes.jar') continue
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked-from')
    if (!stamp.isFile() || stamp.text != UNPACK_VERSION + ' ' + a.file.absolutePath) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                File f = new File(dir, e.name)
                if (!f.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    throw new IllegalStateException("unsafe entry ${e.name} in ${a.file}")
                }
                if (e.directory) { f.mkdirs(); return }
                f.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { Files.copy(it, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        if (new File(dir, 'res').isDirectory()) fixValuesForAapt1(new File(dir, 'res'))
        stamp.text = UNPACK_VERSION + ' ' + a.file.absolutePath
    }
    File classesJar = new File(dir, 'classes.jar')
    a.file = classesJar.isFile() ? classesJar : null
    a.artifactHandler = jarHandler
    File libs = new File(dir, 'libs')
    libs.listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jar ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}__${jar.name - '.jar'}", a.version,
                a.scope, 'jar', null, jarHandler)
        extra.file = jar
        extraArtifacts << extra
    }
    if (a.scope == 'test') continue           // test-only AARs: classes only
    if (a.groupId in resExcludes || "${a.groupId}:${a.artifactId}".toString() in resExcludes) continue
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) libResDirs << res
    File assets = new File(dir, 'assets')
    if (assets.isDirectory() && assets.list().length > 0) libAssetDirs << assets
    File manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.isFile()) {
        def m = manifest.text =~ /package\s*=\s*"([^"]+)"/
        if (m.find()) libPackages << m.group(1)
    }
}
if (!extraArtifacts.isEmpty()) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraArtifacts)
    project.resolvedArtifacts = all
}

// ---- aapt -------------------------------------------------------------------------------------
File manifest = new File(basedir, 'src/main/AndroidManifest.xml')
File appRes = new File(basedir, 'src/main/res')
File appAssets = new File(basedir, 'src/main/assets')
File genDir = new File(target, 'generated-sources/aapt')
File apk = new File(target, 'app-resources.ap_')
String appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
libPackages.remove(appPackage)

long newest(File f) {
    f.isDirectory() ? ((f.listFiles().collect { newest(it) } + f.lastModified()).max()) : f.lastModified()
}
List<File> inputs = [manifest, appRes, appAssets].findAll { it.exists() } + libResDirs + libAssetDirs
long newestInput = inputs.collect { newest(it) }.max()
File argsFile = new File(target, 'aapt.args')

List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libResDirs.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
libAssetDirs.each { cmd += ['-A', it.path] }
if (!libPackages.isEmpty()) cmd += ['--extra-packages', libPackages.join(':')]

String cmdLine = cmd.join(' ')
boolean upToDate = apk.isFile() && genDir.isDirectory() && argsFile.isFile() &&
        argsFile.text == cmdLine && apk.lastModified() >= newestInput
if (upToDate) {
    log.info("aapt: up to date (${libResDirs.size()} library res dirs)")
} else {
    genDir.deleteDir(); genDir.mkdirs(); apk.delete()
    log.info("aapt: ${cmdLine}")
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = proc.inputStream.text
    int rc = proc.waitFor()
    if (out.trim()) log.info(out.trim())
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code ${rc}")
    argsFile.text = cmdLine
}
project.addCompileSourceRoot(genDir.path)
