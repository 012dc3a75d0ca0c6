/*
 * Coordinator for the layout node it is built with, filling in NodeCoordinator's hooks. Measuring
 * runs the measure policy over the node's children, and drawing paints each child and may outline
 * the bounds. The four intrinsic queries forward to the policy reached through E(), and hit
 * testing walks children from last to first. Alignment-line lookup goes through V when present,
 * else through the node's own data. U is created once in the constructor and bound to this
 * coordinator; V may be created late by S0.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import c8.j_2;

import ec.h_2;

import kotlin.jvm.functions.Function1;

import g2.e0_2;
import g2.s;
import g2.u_2;

import t2.y_2;

import x2.m1_2;
import x2.t0_2;

import z2.a0_2;
import z2.c0_2;
import z2.c1_2;
import z2.f0_2;
import z2.h0_2;
import z2.k_2;
import z2.l;
import z2.m0_2;
import z2.n0_2;
import z2.o1_2;
import z2.q_2;
import z2.r_2;
import z2.t1_2;
import z2.u0_2;
import z2.y0_2;

public final class a_2 extends NodeCoordinator {
   /**
    * One paint shared by every instance, configured once in the static block and used in m1 for
    * the bounds outline, so changing it changes every outline.
    */
   public static final j_2 W;
   public r_2 V;
   public final t1_2 U;

   static {
      j_2 boundsPaint = e0_2.g();
      boundsPaint.B(u_2.g);
      boundsPaint.I(1.0F);
      boundsPaint.J(1);
      W = boundsPaint;
   }

   public a_2(z2.e0_2 layoutNode) {
      super(layoutNode);
      t1_2 tail = new t1_2();
      // The aggregate child kind set starts at zero before the node is stored and bound to this
      // coordinator.
      tail.setAggregateChildKindSet$ui(0);
      this.U = tail;
      this.U.updateCoordinator$ui(this);
      // V exists up front only when the node's l_2 is non-null; otherwise it stays null until S0
      // runs, and y0 uses the node's own alignment data meanwhile.
      this.V = layoutNode.l_2 != null ? new r_2(this) : null;
   }

   @Override
   public final int D(int height) {
      y_2 intrinsics = this.r.E();
      t0_2 policy = intrinsics.h();
      z2.e0_2 node = (z2.e0_2) intrinsics.d;
      // Passes the coordinator in node.J.e and the list from node.o() to the policy with the given
      // height. c, k0 and x do the same for the other three intrinsic queries.
      return policy.maxIntrinsicWidth((NodeCoordinator) node.J.e, node.o(), height);
   }

   @Override
   public final m1_2 G(long constraints) {
      this.w0(constraints);
      z2.e0_2 node = this.r;
      l1.b children = node.L();
      Object[] items = children.d;
      int count = children.f;

      // Each child's z().o is reset to NotUsed before the policy measures, so this loop must stay
      // ahead of the measure call.
      for (int index = 0; index < count; ++index) {
         ((z2.e0_2) items[index]).z().o = c0_2.NotUsed;
      }

      // The policy's result goes to q1, h1 runs afterwards, and the coordinator itself is returned
      // as the measured result.
      this.q1(node.A.measure_3p2s80s(this, node.o(), constraints));
      this.h1();
      return this;
   }

   @Override
   public final void S0() {
      // Creates V only once; later calls keep the existing instance.
      if (this.V == null) {
         this.V = new r_2(this);
      }
   }

   @Override
   public final n0_2 V0() {
      // Null when neither the constructor nor S0 has created V.
      return this.V;
   }

   @Override
   public final z1.r_2 X0() {
      return this.U;
   }

   @Override
   public final int c(int width) {
      y_2 intrinsics = this.r.E();
      t0_2 policy = intrinsics.h();
      z2.e0_2 node = (z2.e0_2) intrinsics.d;
      return policy.maxIntrinsicHeight((NodeCoordinator) node.J.e, node.o(), width);
   }

   /**
    * Tests this node, then its children from the last index down. Source kind 0 always allows the
    * test; any other kind allows it unless the node's semantics configuration exists with g set.
    */
   @Override
   public final void d1(y0_2 source, long position, q_2 result, int type, boolean isInLayer) {
      int sourceKind = source.a;
      z2.e0_2 node = this.r;
      int canHit;
      switch (sourceKind) {
         case 0:
            canHit = 1;
            break;
         default:
            {
               SemanticsConfiguration configuration = node.H();
               // Example: a configuration with g true gives 1 ^ 1 = 0, so no hit; a null
               // configuration gives 0 ^ 1 = 1.
               canHit = (configuration != null && configuration.g ? 1 : 0) ^ 1;
               break;
            }
      }

      int hit;
      if (canHit != 0) {
         // x1 decides a direct hit. For type 1, masking off the sign bit and comparing with the
         // bit pattern of positive infinity is true only for a finite P0 result, so NaN or
         // infinity means a miss.
         if (this.x1(position)) {
            hit = 1;
         } else if (type == 1 && (Float.floatToRawIntBits(this.P0(position, this.W0())) & 0x7fffffff) < 2139095040) {
            // A finite distance still counts as a hit, but outside the layer.
            hit = 1;
            isInLayer = false;
         } else {
            hit = 0;
         }
      } else {
         hit = 0;
      }

      if (hit != 0) {
         // Saved so the index can be put back at the end, whatever the children changed.
         int savedIndex = result.f;
         l1.b children = node.K();
         Object[] items = children.d;

         // Later children are tested first; the label lets the share-input case skip to the next
         // child directly.
         childLoop:
         for (int index = children.f - 1; index >= 0; --index) {
            z2.e0_2 child = (z2.e0_2) items[index];
            // Only children whose V() is true are tested.
            if (child.V()) {
               switch (source.a) {
                  // Kind 0 hands the untouched position to the child's M. Other kinds convert it
                  // with U0 of the child's outer coordinator and call c1 with NodeCoordinator.T
                  // and type 1.
                  case 0:
                     child.M(position, result, type, isInLayer);
                     break;
                  default:
                     {
                        h_2 chain = child.J;
                        long localPosition = ((NodeCoordinator) chain.e).U0(position);
                        ((NodeCoordinator) chain.e).c1(NodeCoordinator.T, localPosition, result, 1, isInLayer);
                        break;
                     }
               }

               long distance = result.f();
               // When the distance from result.f() passes all three checks, later children are
               // reached only if a node in this child shares input; otherwise the loop stops. When
               // the checks fail, the next child is simply tested.
               if (l.j(distance) < 0.0F && l.m(distance) && !l.l(distance)) {
                  NodeCoordinator coordinator = (NodeCoordinator) child.J.e;
                  // Z0 is queried with c1_2.h(16), and every later mask tests 0x10, the same kind
                  // bit. A missing or detached head ends the child loop.
                  z1.r_2 head = coordinator.Z0(c1_2.h(16));
                  if (head == null || !head.isAttached()) {
                     break;
                  }

                  if (!head.getNode().isAttached()) {
                     w2.a_2.b("visitLocalDescendants called on an unattached node");
                  }

                  z1.r_2 current = head.getNode();
                  // The aggregate bit lets the whole chain be skipped when nothing in it carries
                  // kind 0x10.
                  if ((current.getAggregateChildKindSet$ui() & 0x10) != 0) {
                     for (; current != null; current = current.getChild$ui()) {
                        if ((current.getKindSet$ui() & 0x10) != 0) {
                           z1.r_2 candidate = current;
                           l1.b pending = null;
                           // Walks candidates depth first. A delegating k_2 node with exactly one
                           // matching delegate continues with that delegate; with several, all go
                           // onto pending and candidate becomes null.
                           while (candidate != null) {
                              if (candidate instanceof o1_2) {
                                 // A node that shares input lets siblings below it be hit as well.
                                 if (((o1_2) candidate).k0()) {
                                    result.f = result.d.b - 1;
                                    continue childLoop;
                                 }
                              } else if ((candidate.getKindSet$ui() & 0x10) != 0 && candidate instanceof k_2) {
                                 z1.r_2 delegate = ((k_2) candidate).e;
                                 int matches = 0;
                                 for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x10) != 0) {
                                       // Example with three matching delegates: the first replaces
                                       // candidate; the second pushes that first one and itself
                                       // and clears candidate; the third is pushed too, leaving
                                       // three pending.
                                       if (++matches == 1) {
                                          candidate = delegate;
                                       } else {
                                          if (pending == null) {
                                             pending = new l1.b(new z1.r_2[16]);
                                          }

                                          if (candidate != null) {
                                             pending.b(candidate);
                                             candidate = null;
                                          }

                                          pending.b(delegate);
                                       }
                                    }
                                 }

                                 // With zero or several matches the walk falls through and takes
                                 // its next candidate from pending.
                                 if (matches == 1) {
                                    continue;
                                 }
                              }

                              candidate = l.e(pending);
                           }
                        }
                     }
                  }
                  break;
               }
            }
         }

         // Reached after a break or after every child is tested, so the caller always gets back
         // the index it passed in.
         result.f = savedIndex;
         return;
      }
   }

   @Override
   public final int k0(int width) {
      y_2 intrinsics = this.r.E();
      t0_2 policy = intrinsics.h();
      z2.e0_2 node = (z2.e0_2) intrinsics.d;
      return policy.minIntrinsicHeight((NodeCoordinator) node.J.e, node.o(), width);
   }

   @Override
   public final void m1(s canvas, j2.b layer) {
      z2.e0_2 node = this.r;
      Owner owner = h0_2.a(node);
      l1.b children = node.K();
      Object[] items = children.d;
      int count = children.f;

      for (int index = 0; index < count; ++index) {
         z2.e0_2 child = (z2.e0_2) items[index];
         if (child.V()) {
            child.j(canvas, layer);
         }
      }

      if (owner.getShowLayoutBounds()) {
         long size = this.f;
         // size holds width in the high 32 bits and height in the low 32. For 100 by 40 the
         // rectangle runs from 0.5,0.5 to 99.5,39.5.
         canvas.j(0.5F, 0.5F, (float) ((int) (size >> 32)) - 0.5F, (float) ((int) (size & 4294967295L)) - 0.5F, W);
      }
   }

   /**
    * Placement always runs through n1 first; the follow-up C0 on the node's z() is made only while
    * m is false.
    */
   @Override
   public final void u0(long position, float zIndex, Function1 layerBlock) {
      this.n1(position, zIndex, layerBlock);
      if (this.m) {
         return;
      }
      this.r.z().C0();
   }

   @Override
   public final int x(int height) {
      y_2 intrinsics = this.r.E();
      t0_2 policy = intrinsics.h();
      z2.e0_2 node = (z2.e0_2) intrinsics.d;
      return policy.minIntrinsicWidth((NodeCoordinator) node.J.e, node.o(), height);
   }

   /**
    * Uses V when it exists. Otherwise it marks the node's alignment data as queried, runs T(), and
    * reads the line from lines.i.
    */
   @Override
   public final int y0(x2.a_2 alignmentLine) {
      r_2 lookahead = this.V;
      if (lookahead != null) {
         return lookahead.y0(alignmentLine);
      }

      u0_2 delegate = this.r.t().p;
      f0_2 lines = delegate.A;
      // Skipped while delegate.p is set. During Measuring it sets lines.f, plus y and z when
      // lines.b_3 holds; in any other state it sets lines.g.
      if (!delegate.p) {
         if (delegate.i.d == a0_2.Measuring) {
            lines.f = true;
            if (lines.b_3) {
               delegate.y = true;
               delegate.z = true;
            }
         } else {
            lines.g = true;
         }
      }

      m0_2 inner = delegate.f();
      boolean previous = inner.n;
      // n is forced true only for the T() call and then restored, so the caller's earlier value
      // survives.
      inner.n = true;
      delegate.T();
      inner.n = previous;
      Integer value = (Integer) lines.i.get(alignmentLine);
      if (value != null) {
         return value;
      }
      // Integer.MIN_VALUE is returned when the line has no entry in lines.i.
      return Integer.MIN_VALUE;
   }
}
