#!/usr/bin/env python3
"""Diagnostic build: compiles src/main/java and src/pending/java together and lists the errors.

Kotlin: the app module's `diagnose` profile runs the Kotlin compiler over both trees (Java sources in view).
Java: javac over every Java file of both trees, against the library class path and the Kotlin classes of the
last good build of src/main/java (app/target/classes), since Kotlin emits no classes while it has errors.
Writes target/diagnose/errors.txt (each file with its errors) and prints a count per part: each folder
under life/league, and each other top-level package; the files that tools/stays-out.tsv names (the README's
list of what stays out of the build) are not compiled, only counted.
"""
import collections, os, re, shutil, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
out = os.path.join(top, "target", "diagnose")
os.makedirs(out, exist_ok=True)
roots = ["src/main/java", "src/pending/java"]


def run(cmd, log):
    with open(os.path.join(out, log), "w") as f:
        subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT, text=True)
    return open(os.path.join(out, log)).read()


# The libraries (and the parent pom) installed, and the compile class path.
run(["mvn", "-B", "-q", "install", "-N"], "parent.log")
run(["mvn", "-B", "-q", "install", "-pl", "libs"], "libs.log")
cp_file = os.path.join(out, "classpath.txt")
run(["mvn", "-B", "-q", "dependency:build-classpath", "-pl", "app", "-Dmdep.outputFile=" + cp_file], "cp.log")
classpath = open(cp_file).read().strip()

# What the README names as staying out (tools/stays-out.tsv: a path under src/pending/java, then why) is not
# compiled: a copy of the other waiting files is.
stays_out = set()
if os.path.exists("tools/stays-out.tsv"):
    for line in open("tools/stays-out.tsv"):
        if line.strip() and not line.startswith("path\t"):
            stays_out.add("src/pending/java/" + line.split("\t")[0])
waiting = os.path.join(out, "pending")
shutil.rmtree(waiting, ignore_errors=True)
os.makedirs(waiting)
for d, _, fs in os.walk("src/pending/java"):
    for f in fs:
        path = os.path.join(d, f)
        if path not in stays_out:
            dest = os.path.join(waiting, os.path.relpath(path, "src/pending/java"))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy(path, dest)

errors = collections.defaultdict(list)
kotlin_log = run(["mvn", "-B", "compile", "-pl", "app", "-Pdiagnose", "-Ddiagnose.pending=" + waiting], "kotlin.log")
for m in re.finditer(r"^\[ERROR\] file://%s/(\S+?\.(?:kt|java)):(\d+):\d+ (.*)$" % re.escape(top), kotlin_log, re.M):
    path = m.group(1).replace("target/diagnose/pending/", "src/pending/java/", 1)
    errors[path].append("%s: %s" % (m.group(2), m.group(3)))

java_files = [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs
              if f.endswith(".java") and os.path.join(d, f) not in stays_out]
with open(os.path.join(out, "javac-files.txt"), "w") as f:
    f.write("\n".join(java_files))
kotlin_classes = os.path.join(top, "app", "target", "classes")
javac_log = run(["javac", "-J-Xmx8g", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                 "-d", os.path.join(out, "javac-classes"), "-cp", classpath + os.pathsep + kotlin_classes,
                 "@" + os.path.join(out, "javac-files.txt")], "javac.log")
for m in re.finditer(r"^(src/(?:main|pending)/java/\S+?\.java):(\d+): error: (.*)$", javac_log, re.M):
    errors[m.group(1)].append("%s: %s" % (m.group(2), m.group(3)))


def part(path):
    rel = path.split("/java/", 1)[1]
    seg = rel.split("/")
    if seg[0] == "life" and len(seg) > 3 and seg[1] == "league":
        return "life/league/" + seg[2]
    return seg[0] if len(seg) > 1 else "(default package)"


per_part = collections.defaultdict(lambda: [0, 0])
out_files = out_errors = 0
with open(os.path.join(out, "errors.txt"), "w") as f:
    for path in sorted(errors):
        if path in stays_out:
            out_files += 1
            out_errors += len(errors[path])
            continue
        f.write("%s (%d)\n" % (path, len(errors[path])))
        for e in errors[path]:
            f.write("    %s\n" % e)
        per_part[part(path)][0] += 1
        per_part[part(path)][1] += len(errors[path])
print("%-40s %8s %8s" % ("part", "files", "errors"))
for p, (nf, ne) in sorted(per_part.items(), key=lambda x: -x[1][1]):
    print("%-40s %8d %8d" % (p, nf, ne))
print("%-40s %8d %8d" % ("total", sum(v[0] for v in per_part.values()), sum(v[1] for v in per_part.values())))
print("%-40s %8d %8s" % ("stays out (README), not compiled", len(stays_out), "-"))
print("per file: " + os.path.relpath(os.path.join(out, "errors.txt"), top))
