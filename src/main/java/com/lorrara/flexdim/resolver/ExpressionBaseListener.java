/*
 * No-op implementation of every callback in ExpressionListener, for subclasses that react to only
 * some nodes of an expression parse tree while a tree walker drives the traversal. Each grammar
 * rule has an enter hook, run before the node's children are walked, and an exit hook, run after
 * them. The four generic hooks at the end cover every rule, each token leaf and each error node.
 * Overriding a single method leaves all other nodes ignored.
 */
package com.lorrara.flexdim.resolver;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Holds no state of its own; any state a walk needs belongs to the subclass.
 */
public class ExpressionBaseListener implements ExpressionListener {
	
	@Override
	public void enterExpression(ExpressionParser.ExpressionContext ctx) { }
	
	@Override
	public void exitExpression(ExpressionParser.ExpressionContext ctx) { }
	
	@Override
	public void enterAdditiveExpr(ExpressionParser.AdditiveExprContext ctx) { }
	
	@Override
	public void exitAdditiveExpr(ExpressionParser.AdditiveExprContext ctx) { }
	
	@Override
	public void enterMultiplicativeExpr(ExpressionParser.MultiplicativeExprContext ctx) { }
	
	@Override
	public void exitMultiplicativeExpr(ExpressionParser.MultiplicativeExprContext ctx) { }
	
	@Override
	public void enterUnaryMinusExpr(ExpressionParser.UnaryMinusExprContext ctx) { }
	
	@Override
	public void exitUnaryMinusExpr(ExpressionParser.UnaryMinusExprContext ctx) { }
	
	@Override
	public void enterNumberLiteral(ExpressionParser.NumberLiteralContext ctx) { }
	
	@Override
	public void exitNumberLiteral(ExpressionParser.NumberLiteralContext ctx) { }
	
	@Override
	public void enterColumnReference(ExpressionParser.ColumnReferenceContext ctx) { }
	
	@Override
	public void exitColumnReference(ExpressionParser.ColumnReferenceContext ctx) { }
	
	@Override
	public void enterParenthesizedExpr(ExpressionParser.ParenthesizedExprContext ctx) { }
	
	@Override
	public void exitParenthesizedExpr(ExpressionParser.ParenthesizedExprContext ctx) { }
	
	@Override
	public void enterAggregateFunction(ExpressionParser.AggregateFunctionContext ctx) { }
	
	@Override
	public void exitAggregateFunction(ExpressionParser.AggregateFunctionContext ctx) { }
	
	@Override
	public void enterAggregateExpr(ExpressionParser.AggregateExprContext ctx) { }
	
	@Override
	public void exitAggregateExpr(ExpressionParser.AggregateExprContext ctx) { }
	
	@Override
	public void enterCommaSeparatedExpressions(ExpressionParser.CommaSeparatedExpressionsContext ctx) { }
	
	@Override
	public void exitCommaSeparatedExpressions(ExpressionParser.CommaSeparatedExpressionsContext ctx) { }
	
	/**
	 * Called for every rule node in addition to the rule-specific hook, which suits work that
	 * applies to all rules alike, such as tracking depth.
	 */
	@Override
	public void enterEveryRule(ParserRuleContext ctx) { }
	
	@Override
	public void exitEveryRule(ParserRuleContext ctx) { }
	
	@Override
	public void visitTerminal(TerminalNode node) { }
	
	/**
	 * Reached for nodes the parser inserted during error recovery; leaving this empty means a
	 * subclass that does not override it silently skips malformed input.
	 */
	@Override
	public void visitErrorNode(ErrorNode node) { }
}
