// Build step doing what ARouter's arouter-register Gradle plugin does at build time, which Maven lacks:
// finds the route classes in com/alibaba/android/arouter/routes (the app's and arouter-api's own) that
// implement IRouteRoot, IProviderGroup or IInterceptorGroup, and makes
// LogisticsCenter.loadRouterMap() call register("<class name>") for each, so ARouter.init loads them
// through that path instead of scanning the APK's dex files.
// Run after compiling: java -cp 'target/asm/*' build/ARouterRegister.java target/classes
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ARouterRegister {

    private static final String TEMPLATE = "com/alibaba/android/arouter/facade/template/";
    private static final List<String> REGISTERED_INTERFACES = Arrays.asList(
            TEMPLATE + "IRouteRoot", TEMPLATE + "IProviderGroup", TEMPLATE + "IInterceptorGroup");
    private static final String LOGISTICS_CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws IOException {
        File classes = new File(args[0]);
        List<String> routeClasses = new ArrayList<>();
        File[] files = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (!file.getName().endsWith(".class")) {
                    continue;
                }
                ClassReader reader = new ClassReader(Files.readAllBytes(file.toPath()));
                for (String itf : reader.getInterfaces()) {
                    if (REGISTERED_INTERFACES.contains(itf)) {
                        routeClasses.add(reader.getClassName().replace('/', '.'));
                        break;
                    }
                }
            }
        }

        File target = new File(classes, LOGISTICS_CENTER + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(target.toPath()));
        if (callsRegister(reader)) {
            return; // this copy of the class was already done
        }
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
                                             String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);
                if (!name.equals("loadRouterMap") || !descriptor.equals("()V")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String routeClass : routeClasses) {
                                super.visitLdcInsn(routeClass);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, LOGISTICS_CENTER, "register",
                                        "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        Files.write(target.toPath(), writer.toByteArray());
        System.out.println("ARouter: registered " + routeClasses);
    }

    private static boolean callsRegister(ClassReader reader) {
        boolean[] found = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
                                             String[] exceptions) {
                if (!name.equals("loadRouterMap")) {
                    return null;
                }
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String method, String desc,
                                                boolean isInterface) {
                        found[0] |= method.equals("register");
                    }
                };
            }
        }, 0);
        return found[0];
    }
}
